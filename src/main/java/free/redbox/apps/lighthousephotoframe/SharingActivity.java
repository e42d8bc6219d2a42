/*
 * Shows the finished picture and wires its buttons to listener objects that call back into the
 * static helpers below. The shared state is savedFile: saveImage sets it, setAsWallpaper decodes
 * the picture from its path, and saveAndOpenMyCreations saves only while it is still null. The
 * wallpaper step therefore reads a file, not Glob.final_bitmap, and needs a save to have happened
 * first.
 */
package free.redbox.apps.lighthousephotoframe;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.valdesekamdem.library.mdtoast.MDToast;

import free.redbox.apps.lighthousephotoframe.other.Glob;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.HideAndSaveClickListener;
import unnamed.SaveClickListener;
import unnamed.ShareClickListener;
import unnamed.ToggleVisibilityClickListener;

/**
 * Shows the finished picture (Glob.final_bitmap) with save, share and wallpaper actions.
 */
public class SharingActivity extends AppCompatActivity {

    public View loadingLayout;
    /** The file the picture was saved to; null until the first save. */
    public File savedFile;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sharing);
        ((ImageView) findViewById(R.id.final_image)).setImageBitmap(Glob.final_bitmap);
        loadingLayout = findViewById(R.id.loading_layout);
        findViewById(R.id.save_button).setOnClickListener(new SaveClickListener(this));
        findViewById(R.id.share_button).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.wallpaper_button).setOnClickListener(new HideAndSaveClickListener(this));
        findViewById(R.id.more_button).setOnClickListener(new ToggleVisibilityClickListener(this));
    }

    /** Writes Glob.final_bitmap as a JPEG into the Edit_Folder_name folder and sets savedFile. */
    public static void saveImage(SharingActivity activity) {
        File dir = new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name);
        dir.mkdirs();
        // The name carries the current time in milliseconds, so each save writes a new file
        // instead of overwriting an earlier one.
        File file = new File(dir, "Photo_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Glob.final_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // savedFile is set only after compress has run inside the try. A failure to open the
            // stream leaves it as it was.
            activity.savedFile = file;
            // The scan broadcast makes the media scanner index the new file, so gallery apps list
            // it.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (IOException e) {
            MDToast.makeText(activity, "Image Not Saved", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }

    /** Makes the saved picture the wallpaper. */
    public static void setAsWallpaper(SharingActivity activity) {
        try {
            // Decodes from savedFile's path, so savedFile must already be set by saveImage.
            WallpaperManager.getInstance(activity).setBitmap(BitmapFactory.decodeFile(activity.savedFile.getPath()));
            MDToast.makeText(activity, "Wallpaper Set Successfully", MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS).show();
        } catch (IOException e) {
            MDToast.makeText(activity, "Wallpaper Not Set", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }

    /** Saves the picture unless it already is, then opens My creations. */
    public static void saveAndOpenMyCreations(SharingActivity activity) {
        // Skipping the save when a file exists keeps repeated taps from writing duplicate copies.
        if (activity.savedFile == null) {
            saveImage(activity);
        }
        activity.startActivity(new Intent(activity, MyCreationActivity.class));
    }
}
