/*
 * Click handler that builds and shows the confirmation dialog for deleting the image on the detail
 * screen. It wires three buttons from the dialog layout: deletebtn goes to
 * DetailDeleteConfirmClick, which does the deletion, while closedailog and cancelbtn go to
 * listeners that only dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import free.redbox.apps.lighthousephotoframe.DetailActivity;
import free.redbox.apps.lighthousephotoframe.R;

public final class DetailDeleteClick implements View.OnClickListener {
    final DetailActivity activity;

    public DetailDeleteClick(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(this.activity);
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setFeatureDrawableResource(Window.FEATURE_NO_TITLE, R.drawable.delete);
        dialog.setContentView(R.layout.dailog_delete_imgl);
        dialog.setTitle("Delete File...");
        // Being cancelable, the dialog also closes on back press, without deleting anything.
        dialog.setCancelable(true);
        ((Button) dialog.findViewById(R.id.deletebtn)).setOnClickListener(new DetailDeleteConfirmClick(this, dialog));
        ((Button) dialog.findViewById(R.id.closedailog)).setOnClickListener(new DetailDeleteCancelClick(this, dialog));
        ((Button) dialog.findViewById(R.id.cancelbtn)).setOnClickListener(new DetailDeleteDismissClick(this, dialog));
        // Each listener gets this handler and the dialog, so the confirm listener can reach the
        // detail activity and every listener can dismiss the dialog.
        dialog.show();
    }
}
