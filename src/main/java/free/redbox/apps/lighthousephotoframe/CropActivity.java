/*
 * Shows the shared Glob.bitmap in an ImageCropView with a square 1:1 frame to start, and connects
 * the aspect-ratio, free, confirm and cancel buttons to listener objects that each receive this
 * activity. cropped_bitmap is static, so whatever is stored there stays shared across instances.
 */
package free.redbox.apps.lighthousephotoframe;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import free.redbox.apps.lighthousephotoframe.other.Glob;

import unnamed.CropStartClick;
import unnamed.CropAspectSquareClick;
import unnamed.CropAspect3x4Click;
import unnamed.CropAspect4x3Click;
import unnamed.CropAspect16x9Click;
import unnamed.CropAspect9x16Click;
import unnamed.CropRestoreClick;
import unnamed.CropDoneClick;

public class CropActivity extends AppCompatActivity {

    public ImageCropView cropView;
    ImageView confirmButton;

    /**
     * Because this field is static, the bitmap stored here stays reachable after the activity
     * finishes, until it is replaced.
     */
    public static Bitmap cropped_bitmap;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_crop);

        cropView = (ImageCropView) findViewById(R.id.cropImageView);
        cropView.setImageBitmap(Glob.bitmap);
        // The crop frame starts at 1:1 before any ratio button is pressed.
        cropView.setAspectRatio(1, 1);

        confirmButton = (ImageView) this.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new CropDoneClick(this));

        findViewById(R.id.re_square).setOnClickListener(new CropAspectSquareClick(this));
        findViewById(R.id.re_3x4).setOnClickListener(new CropAspect3x4Click(this));
        findViewById(R.id.re_4x3).setOnClickListener(new CropAspect4x3Click(this));
        findViewById(R.id.re_16x9).setOnClickListener(new CropAspect16x9Click(this));
        findViewById(R.id.re_9x16).setOnClickListener(new CropAspect9x16Click(this));
        findViewById(R.id.re_free).setOnClickListener(new CropRestoreClick(this));
        findViewById(R.id.cancel_button).setOnClickListener(new CropStartClick(this));
    }

    /**
     * Hands the work to the crop view's restoreState; the View argument only fits the
     * click-handler signature.
     */
    public void onClickRestoreButton(View v) {
        cropView.restoreState();
    }

    /**
     * Returns true when the crop view's bitmap is not null and at least one side reaches its
     * limit. For example, an 800x400 bitmap against 500x500 returns true because 800 ≥ 500; a null
     * bitmap returns false.
     */
    public static boolean isLargeEnough(CropActivity activity, int width, int height) {
        Bitmap bitmap = activity.cropView.getViewBitmap();
        if (bitmap != null) {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            if (bitmapWidth >= width || bitmapHeight >= height) {
                return true;
            }
        }
        return false;
    }
}
