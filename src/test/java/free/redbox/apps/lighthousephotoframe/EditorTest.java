/*
 * Opens EditActivity on a 200 × 150 red Glob.bitmap and works through its panels: backgrounds,
 * adding a photo through a gallery pick and the crop screen, shape masks and stickers. It also
 * covers each layer's move, scale, rotate, opacity and delete handles, and the save prompt.
 * AsyncTasks run inline, and settle advances the main looper 200 ms after each tap, so posted and
 * delayed work is done before the asserts. AppData.photoItems is static, so open clears it before
 * the editor is built. The nested Gallery provider answers the content query that a gallery result
 * leads to.
 */
package free.redbox.apps.lighthousephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import free.redbox.apps.lighthousephotoframe.other.AppData;
import free.redbox.apps.lighthousephotoframe.other.ClipArt;
import free.redbox.apps.lighthousephotoframe.other.FrameResourceIds;
import free.redbox.apps.lighthousephotoframe.other.Glob;
import free.redbox.apps.lighthousephotoframe.shape.ShapeView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Issue 4, jobs 1-3 and 5-7: the editor opened on Glob.bitmap as the home screen opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    private EditActivity editor;

    @Before
    public void open() {
        // Runs AsyncTask work at once on the calling thread, so its result is in place when
        // execute returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppData.photoItems.clear();
        // A solid red photo, so the shape test can check that the masked centre keeps its colour.
        Glob.bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        Glob.bitmap.eraseColor(Color.RED);
        editor = Robolectric.buildActivity(EditActivity.class).setup().get();
        settle();
    }

    private static void settle() {
        // idleFor runs the tasks already queued on the paused main looper and those delayed by up
        // to 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        settle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are 0 and metaState is 0; recycle returns the event to the pool
        // once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A single move carries the whole offset, so a drag from (150, 150) to (180, 200) moves a
     * layer by 30 and 50.
     */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        touch(view, MotionEvent.ACTION_MOVE, x1, y1);
        touch(view, MotionEvent.ACTION_UP, x1, y1);
    }

    private static View row(RecyclerView list, int position) {
        // The holder exists only once the list has laid out that row, which the settle after each
        // click allows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean previewShows(int resId) {
        // sameAs compares size, config and pixels against a freshly decoded copy of the resource.
        Bitmap shown = ((BitmapDrawable) editor.previewImage.getDrawable()).getBitmap();
        return shown.sameAs(BitmapFactory.decodeResource(editor.getResources(), resId));
    }

    private <T extends View> T layer(int index) {
        // Unchecked cast to the caller's type: child 0 is the background ImageView, the first
        // photo is child 1 and later layers follow.
        return (T) editor.editArea.getChildAt(index);
    }

    @Test
    public void openingPutsThePhotoInOneShapeLayer() {
        assertEquals(2, editor.editArea.getChildCount());
        assertTrue(editor.editArea.getChildAt(0) instanceof ImageView);
        assertTrue(editor.editArea.getChildAt(1) instanceof ShapeView);
        // One photo item holding the same Glob.bitmap object, with position 1, the same as its
        // child index.
        assertEquals(1, AppData.photoItems.size());
        assertSame(Glob.bitmap, AppData.photoItems.get(0).getBitmap());
        assertEquals(1, AppData.photoItems.get(0).getPosition());
        ShapeView photo = layer(1);
        // The opacity value goes straight to the background's alpha, 90 here.
        photo.setOpacity(90);
        assertEquals(90, photo.getImageView().getBackground().getAlpha());
    }

    @Test
    public void backgroundsShowTheTappedImageOnce() {
        click(R.id.image_b_o_button);
        assertEquals(View.VISIBLE, editor.framePanel.getVisibility());
        assertEquals(View.GONE, editor.mainMenu.getVisibility());
        RecyclerView list = editor.findViewById(R.id.frameRecycler);
        // The frame panel replaces the main menu and lists 50 backgrounds.
        assertEquals(50, list.getAdapter().getItemCount());

        row(list, 2).performClick();
        assertTrue(previewShows(editor.bgImageIds[2]));
        // After the preview is cleared, tapping the same row leaves it empty, so a repeat tap does
        // not reload; a different row shows its image.
        editor.previewImage.setImageDrawable(null);
        row(list, 2).performClick();
        assertNull(editor.previewImage.getDrawable());
        row(list, 1).performClick();
        assertTrue(previewShows(editor.bgImageIds[1]));

        click(R.id.frame_back_button);
        assertEquals(View.GONE, editor.framePanel.getVisibility());
        assertEquals(View.VISIBLE, editor.mainMenu.getVisibility());
    }

    /** The gallery: answers EditActivity's MediaStore DATA query with the path of one file. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can set it before Robolectric creates the provider.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            // addRow needs one value per column, so this answers a single-column projection such
            // as the DATA query, ignoring selection and order.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[] {path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void addedPhotoIsPickedCroppedAndLayered() throws Exception {
        File file = new File(editor.getCacheDir(), "picked.png");
        Bitmap picked = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = file.getPath();
        // Registers the provider under the authority of the content URI returned below, so the
        // editor's query reaches it.
        Robolectric.setupContentProvider(Gallery.class, "editortest.gallery");

        click(R.id.add_image_button);
        ShadowActivity shadow = shadowOf(editor);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // The add button starts a chooser for a result with request code 5.
        assertEquals(5, pick.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://editortest.gallery/1")));

        // The pick result leads the editor to start CropActivity with request code 9.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(9, crop.requestCode);
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // With no ratio tapped, confirming the crop of the 90 × 60 picture gives the 60 × 60
        // bitmap checked below.
        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        cropActivity.findViewById(R.id.confirm_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        // The result carries no data: the crop travels in Glob.bitmap, where CropActivity's
        // confirm puts it.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);
        settle();

        // The new photo becomes child 2 and the second photo item.
        assertEquals(3, editor.editArea.getChildCount());
        assertTrue(editor.editArea.getChildAt(2) instanceof ShapeView);
        Bitmap added = AppData.photoItems.get(1).getBitmap();
        assertEquals(60, added.getWidth());
        assertEquals(60, added.getHeight());
    }

    @Test
    public void shapeMasksTheSelectedPhoto() {
        click(R.id.shape_button);
        // With nothing selected, the shape button only shows a toast and the panel stays hidden.
        assertEquals("Please Tap to Select Image", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, editor.shapePanel.getVisibility());

        ShapeView photo = layer(1);
        // A drag that does not move acts as a tap and selects the photo layer.
        drag(photo, 250, 250, 250, 250);
        assertTrue(editor.hasSelection);
        click(R.id.shape_button);
        assertEquals(View.VISIBLE, editor.shapePanel.getVisibility());
        assertEquals(View.GONE, editor.mainMenu.getVisibility());

        row(editor.shapeRecycler, 2).performClick();
        // Tapping shape row 2 records shape index 2 on the photo item.
        assertEquals(2, AppData.photoItems.get(0).getShapeIndex());
        Bitmap shown = ((BitmapDrawable) photo.getImageView().getDrawable()).getBitmap();
        // The mask is scaled to the photo's 200 × 150 and sampled every 10 px from (5, 5), 20 × 15
        // points, comparing alpha only.
        Bitmap mask = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(editor.getResources(), FrameResourceIds.dotIds[2]), 200, 150, true);
        for (int x = 5; x < 200; x += 10) {
            for (int y = 5; y < 150; y += 10) {
                assertEquals(Color.alpha(mask.getPixel(x, y)), Color.alpha(shown.getPixel(x, y)));
            }
        }
        // Inside the mask the centre pixel keeps the photo's red.
        assertEquals(Color.RED, shown.getPixel(100, 75));
        // The first cut, drawn as the background, no longer shows under the new shape.
        assertEquals(0, photo.getImageView().getBackground().getAlpha());
    }

    @Test
    public void stickerOpacityStaysWithItsOwnLayer() {
        // Two stickers from the same category and position, so the seek bar can be shown to change
        // only the one whose edit handle was tapped.
        for (int i = 0; i < 2; i++) {
            click(R.id.sticker_button);
            shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("CATAGORY_NAME", "1").putExtra("SELECT_SMILEY_POSITION", 0));
            settle();
        }
        ClipArt first = layer(2);
        ClipArt second = layer(3);
        // The first sticker's edit handle points the seek bar at it: 40 reaches its background
        // while the second keeps a full 255.
        first.findViewById(R.id.edit_clip_art).performClick();
        editor.opacitySeekBar.setProgress(40);
        assertEquals(40, first.findViewById(R.id.clipArtView).getBackground().getAlpha());
        assertEquals(255, second.findViewById(R.id.clipArtView).getBackground().getAlpha());
    }

    @Test
    public void layerHandlesMoveSizeTurnFadeAndDelete() {
        click(R.id.sticker_button);
        ShadowActivity.IntentForResult sticker = shadowOf(editor).getNextStartedActivityForResult();
        // Stickers come back on request code 3.
        assertEquals(3, sticker.requestCode);
        shadowOf(editor).receiveResult(sticker.intent, Activity.RESULT_OK,
                new Intent().putExtra("CATAGORY_NAME", "1").putExtra("SELECT_SMILEY_POSITION", 0));
        settle();
        ShapeView photo = layer(1);
        ClipArt clipArt = layer(2);

        // The photo and the sticker share handle ids, so the same handle checks run on both.
        RelativeLayout[] layers = {photo, clipArt};
        for (int i = 0; i < layers.length; i++) {
            RelativeLayout item = layers[i];
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) item.getLayoutParams();
            drag(item, 150, 150, 180, 200);
            settle();
            int width = item.getWidth();
            // The drag's 30 and 50 offset lands in the layer's margins.
            assertEquals(30, params.leftMargin);
            assertEquals(50, params.topMargin);
            assertEquals(View.VISIBLE, item.findViewById(R.id.delete_clip_art).getVisibility());

            drag(item.findViewById(R.id.scale_clip_art), 200, 200, 240, 200);
            settle();
            // A 40 px drag to the right on the scale handle widens the layer by 80.
            assertEquals(width + 80, item.getLayoutParams().width);

            int[] origin = new int[2];
            editor.editArea.getLocationOnScreen(origin);
            // The layer's centre on screen is the edit area's screen origin plus the margins plus
            // half the layer's size.
            float cx = origin[0] + params.leftMargin + item.getWidth() / 2f;
            float cy = origin[1] + params.topMargin + item.getHeight() / 2f;
            // Starting 100 px above the centre and ending 100 px to its right turns the layer by
            // 90 degrees, within 1.
            drag(item.findViewById(R.id.rotate_clip_art), cx, cy - 100, cx + 100, cy);
            assertEquals(90f, item.getRotation(), 1f);
            // Turned a quarter, a drag along the screen's x axis sizes the layer's own y axis.
            settle();
            int height = item.getHeight();
            // After the quarter turn, a 40 px drag to the left adds 80 to the height, within 2.
            drag(item.findViewById(R.id.scale_clip_art), 200, 200, 160, 200);
            assertEquals(height + 80, item.getLayoutParams().height, 2);

            item.findViewById(R.id.edit_clip_art).performClick();
            assertEquals(View.VISIBLE, editor.controlPanel.getVisibility());
            assertEquals(View.GONE, editor.mainMenu.getVisibility());
            // 70 + i differs for each layer, so an alpha left over from the previous layer would
            // fail.
            editor.opacitySeekBar.setProgress(70 + i);
            ImageView body = item.findViewById(R.id.clipArtView);
            assertEquals(70 + i, body.getBackground().getAlpha());
        }

        // Tapping the edit area hides the handles and the control panel and brings back the main
        // menu.
        click(R.id.relative_edit);
        assertEquals(View.INVISIBLE, photo.findViewById(R.id.delete_clip_art).getVisibility());
        assertEquals(View.INVISIBLE, clipArt.findViewById(R.id.scale_clip_art).getVisibility());
        assertEquals(View.GONE, editor.controlPanel.getVisibility());
        assertEquals(View.VISIBLE, editor.mainMenu.getVisibility());

        clipArt.findViewById(R.id.delete_clip_art).performClick();
        photo.findViewById(R.id.delete_clip_art).performClick();
        // Only the background view and no photo item remain, so the shape button now asks for more
        // shapes.
        assertEquals(1, editor.editArea.getChildCount());
        assertEquals(0, AppData.photoItems.size());
        click(R.id.shape_button);
        assertEquals("Please Add More Shape", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savePromptCancelsOrCapturesAndShares() {
        click(R.id.confirm_menu_button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt's two texts are found by numeric resource ids.
        assertEquals(editor.getString(2131689599), ((TextView) dialog.findViewById(2131296748)).getText().toString());
        assertEquals(editor.getString(2131689600), ((TextView) dialog.findViewById(2131296749)).getText().toString());
        // The negative button closes the prompt without starting anything or changing the layers.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals(2, editor.editArea.getChildCount());

        // Cleared first, so a non-null value afterwards comes from this capture.
        Glob.final_bitmap = null;
        click(R.id.confirm_menu_button);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertNotNull(Glob.final_bitmap);
        // The capture matches the edit area's size, and SharingActivity is started next.
        assertEquals(editor.editArea.getWidth(), Glob.final_bitmap.getWidth());
        assertEquals(editor.editArea.getHeight(), Glob.final_bitmap.getHeight());
        assertEquals(SharingActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals("No Video Found", ShadowToast.getTextOfLatestToast());
    }
}
