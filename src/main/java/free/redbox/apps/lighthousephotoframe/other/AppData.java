/*
 * Shares app-wide static lists and font file names, and decodes resource images at reduced size:
 * decodeSampledBitmap reads only the bounds, gets a sample factor from calculateInSampleSize, then
 * decodes the pixels with it.
 */
package free.redbox.apps.lighthousephotoframe.other;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;

public class AppData {
	/**
	 * Static, so every caller in the process shares the same lists.
	 */
	public static ArrayList<ValueHolder> valueHolders = new ArrayList<ValueHolder>();
	public static ArrayList<PhotoItem> photoItems = new ArrayList<PhotoItem>();
	public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        // Relies on the bounds pass above having filled outWidth and outHeight.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Turned off so this decode returns pixels rather than only sizes.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
	
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // Uses the smaller rounded ratio: a 4000x3000 image for 1000x1000 gives heightRatio 3
            // and widthRatio 4, so 3.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Names of font files
     */
    public static String []  fontFileNames = {"Aristonne.ttf", "BeautifulEveryTime.ttf", "font4.ttf",
            "fonts2.otf", "fonts3.ttf", "fonts9.ttf", "style6.ttf", "style7.ttf", "style8.ttf", "style9.ttf",
            "style10.ttf", "style11.ttf", "style12.ttf", "style13.ttf", "style15.ttf", "VNI-Vari.TTF"};
}
