/*
 * Click handler for the editor's shape list. It counts clicks on ShapeController and shows an
 * interstitial when the count reaches 10. It then requires more than one child in the edit area
 * and a selected photo; if either is missing it shows a toast and returns. For the photo item
 * whose position equals the selected index, it stores this row as the shape index, masks the
 * photo's bitmap with that shape, and shows the result with the opacity seek bar's alpha.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.valdesekamdem.library.mdtoast.MDToast;

import free.redbox.apps.lighthousephotoframe.EditActivity;
import free.redbox.apps.lighthousephotoframe.ShapeController;
import free.redbox.apps.lighthousephotoframe.ShapeHolder;
import free.redbox.apps.lighthousephotoframe.other.AppData;
import free.redbox.apps.lighthousephotoframe.other.PhotoItem;
import free.redbox.apps.lighthousephotoframe.pojo.IntertitialAds;

public final class ShapeApplyClickListener implements View.OnClickListener {
    final ShapeController shapeController;
    final ShapeHolder holder;

    public ShapeApplyClickListener(ShapeController controller, ShapeHolder holder) {
        this.shapeController = controller;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // show an interstitial once the click counter reaches 10
        shapeController.ads++;
        if (shapeController.ads >= 10) {
            new IntertitialAds().IntertitialAds(ShapeController.getContext(shapeController));
            // The counter restarts at 1, not 0, so after the first ad the next one comes 9 clicks
            // later.
            shapeController.ads = 1;
        }
        try {
            int selectedId = shapeController.editActivity.getSelectedIndex();
            int childCount = shapeController.editActivity.editArea.getChildCount();
            // A single child in the edit area counts as too few shapes to apply one.
            if (childCount == 1) {
                MDToast.makeText(shapeController.activity, "Please Add More Shape", MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
                return;
            }
            if (!shapeController.editActivity.hasSelection) {
                MDToast.makeText(shapeController.activity, "Please Tap to Select Image", MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
                return;
            }
            // An index of -1 means nothing is selected, and then nothing changes.
            if (selectedId != -1) {
                for (int i = 0; i < AppData.photoItems.size(); i++) {
                    if (AppData.photoItems.get(i).getPosition() == selectedId) {
                        PhotoItem photoItem = AppData.photoItems.get(i);
                        // The holder's adapter position is stored as the item's shape index and then
                        // read back to mask the photo with that shape.
                        AppData.photoItems.get(i).setShapeIndex(holder.getAdapterPosition());
                        Bitmap maskedBitmap = EditActivity.createMaskedBitmap(shapeController.editActivity, photoItem.getShapeIndex(), photoItem.getBitmap());
                        ImageView imgView = photoItem.getImageView();
                        imgView.setImageBitmap(maskedBitmap);

                        imgView.getBackground().setAlpha(shapeController.editActivity.opacitySeekBar.getProgress());
                        // When adShown is set, the activity's confirm menu button is clicked after
                        // the shape is applied.
                        if (shapeController.activity.adShown) {
                            shapeController.activity.confirmMenuButton.performClick();
                        }
                        // The cached shape and mask bitmaps are cleared after each apply.
                        if (shapeController.editActivity.shapeBitmap != null) {
                            shapeController.editActivity.shapeBitmap = null;
                            shapeController.editActivity.maskBitmap = null;
                        }
                    }
                }
            }
        } catch (OutOfMemoryError error) {
            // An OutOfMemoryError while masking ends the loop and is only printed.
            error.printStackTrace();
        }
    }
}
