/*
 * AsyncTask that shows a blocking progress dialog and prepares the editor's thumbnails on a worker
 * thread. Back on the main thread, it adds the passed bitmap as a photo layer and sets up the
 * color and shape adapters. loadImage returns the bitmap unchanged unless initThumbs throws, and a
 * null result means failure, shown as an error toast. The progress dialog is dismissed after
 * either outcome.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.valdesekamdem.library.mdtoast.MDToast;

import free.redbox.apps.lighthousephotoframe.EditActivity;
import free.redbox.apps.lighthousephotoframe.ColorPickerAdapter;
import free.redbox.apps.lighthousephotoframe.ShapeController;
import free.redbox.apps.lighthousephotoframe.other.FrameResourceIds;

public final class EditImageLoadTask extends AsyncTask {
    private Bitmap bitmap;
    final EditActivity editor;
    ProgressDialog progressDialog;
    final EditActivity outer;

    public EditImageLoadTask(EditActivity editActivity, EditActivity editActivity2, Bitmap bitmap) {
        this.outer = editActivity;
        this.editor = editActivity2;
        this.bitmap = bitmap;
    }

    /**
     * Runs on the worker thread; any exception from initThumbs becomes null, which onPostExecute
     * reports as a failure.
     */
    private Bitmap loadImage() {
        try {
            EditActivity.initThumbs(this.editor);
            return this.bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.editor);
        this.progressDialog.setMessage("Please wait while loading image...");
        this.progressDialog.show();
        // These flags take effect right after show(), so taps and back presses cannot close the
        // dialog while loading.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return loadImage();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            // The prepared bitmap becomes the first photo layer (and the selected bitmap).
            EditActivity.addShapeFromBitmap(this.editor, bitmap);
            // The color adapter is created only when thumbBitmaps is not empty.
            if (this.editor.thumbBitmaps.size() != 0) {
                this.editor.colorPickerAdapter = new ColorPickerAdapter(this.outer, this.outer, this.editor);
            }
            // The shape adapter is built from FrameResourceIds.dotIds and attached to
            // shapeRecycler only when that array has entries.
            if (FrameResourceIds.dotIds.length > 0) {
                this.editor.shapeController = new ShapeController(this.outer, this.editor, this.editor.getApplicationContext(), FrameResourceIds.dotIds);
                this.editor.shapeRecycler.setAdapter(this.editor.shapeController);
            }
            // ensureOriginalCopy runs only after a successful load.
            this.editor.ensureOriginalCopy();
        } else {
            MDToast.makeText(this.outer, "Something Went Wrong", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
        // Both checks guard the dismiss, covering a dialog that was never created or is no longer
        // showing.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
}
