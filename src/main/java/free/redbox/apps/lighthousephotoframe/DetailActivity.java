/*
 * Shows one gallery image, chosen by Glob.imgpos from Glob.IMAGEALLARY, through Glide. It also
 * loads a banner ad bound by ButterKnife and starts an interstitial helper on entry. The delete,
 * wallpaper and download buttons hand off to listener objects that receive this activity. The
 * static setAsWallpaper decodes an image file and installs it as the wallpaper, and isOnline
 * reports network state.
 */
package free.redbox.apps.lighthousephotoframe;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valdesekamdem.library.mdtoast.MDToast;

import free.redbox.apps.lighthousephotoframe.other.Glob;
import free.redbox.apps.lighthousephotoframe.pojo.IntertitialAds;

import java.io.IOException;

import unnamed.DetailDeleteClick;
import unnamed.DetailWallpaperClickListener;

public class DetailActivity extends AppCompatActivity {

    ImageView previewImage, deleteButton, wallpaperButton, downloadButton;
    @BindView(R.id.adView)
    AdView adView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_detail);
        // Must follow setContentView so that adView can be found; without the binding, adView
        // stays null and loadAd below throws.
        ButterKnife.bind(this);

        IntertitialAds intertitialClass = new IntertitialAds();
        // The helper is given the application context rather than this activity.
        intertitialClass.IntertitialAds(getApplicationContext());

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        previewImage = (ImageView) this.findViewById(R.id.image_preview);
        deleteButton = (ImageView) this.findViewById(R.id.close);
        deleteButton.setOnClickListener(new DetailDeleteClick(this));
        wallpaperButton = (ImageView) this.findViewById(R.id.wallpaper);
        wallpaperButton.setOnClickListener(new DetailWallpaperClickListener(this));
        downloadButton = (ImageView) this.findViewById(R.id.download);
        downloadButton.setOnClickListener(new DetailWallpaperClickListener(this));

        // Glob.imgpos must be a valid index into Glob.IMAGEALLARY, or get throws
        // IndexOutOfBoundsException.
        Glide.with(this).load(Glob.IMAGEALLARY.get(Glob.imgpos)).into(previewImage);
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, which gives false. A connection
     * that is still connecting already counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) ? false : true;
    }

    /**
     * Starts StartingActivity without calling super, then finishes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, StartingActivity.class));
        finish();
    }

    /**
     * Decodes the file at full size as ARGB_8888 and makes it the wallpaper. decodeFile returns
     * null for an unreadable path. The success toast shows whenever setBitmap doesn't throw
     * IOException; an IOException shows an error toast.
     */
    public static void setAsWallpaper(DetailActivity detailActivity, String croppedImagePath) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(detailActivity);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        detailActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            wallpaperManager.setBitmap(BitmapFactory.decodeFile(croppedImagePath, options));
            // Asks for half the screen size. For example, a 1080x1920 display suggests 540x960,
            // and this is applied after the bitmap has been set.
            wallpaperManager.suggestDesiredDimensions(width / 2, height / 2);
            MDToast.makeText(detailActivity, "Wallpaper Set Successfully", MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS).show();
        } catch (IOException e) {
            e.printStackTrace();
            MDToast.makeText(detailActivity, "Wallpaper Not Set", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }
}
