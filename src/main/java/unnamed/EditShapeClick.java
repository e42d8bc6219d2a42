/*
 * Click handler for the editor's shape button. It opens the shape panel only when the edit area
 * does not hold exactly one child and a photo is selected; otherwise it shows an info or a warning
 * toast.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.valdesekamdem.library.mdtoast.MDToast;

import free.redbox.apps.lighthousephotoframe.EditActivity;

public final class EditShapeClick implements View.OnClickListener {
    final EditActivity activity;

    public EditShapeClick(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final void onClick(View view) {
        Log.d("TAG", "Shape Clicked...");
        Log.d("TAG", "get child count..." + this.activity.editArea.getChildCount());
        // Exactly one child gives the info toast. Zero children skips that branch and falls
        // through to the selection check.
        if (this.activity.editArea.getChildCount() == 1) {
            Log.d("TAG", "get child count..." + this.activity.editArea.getChildCount());
            MDToast.makeText(this.activity, "Please Add More Shape", MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
            Log.d("TAG", "Shape Clicked..." + this.activity.hasSelection);
        } else if (this.activity.hasSelection) {
            Log.d("TAG", "Shape Clicked..." + this.activity.hasSelection);
            // The edit panel is swapped for the shape panel.
            this.activity.mainMenu.setVisibility(View.GONE);
            this.activity.shapePanel.setVisibility(View.VISIBLE);
        } else {
            MDToast.makeText(this.activity, "Please Tap to Select Image", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
        }
    }
}
