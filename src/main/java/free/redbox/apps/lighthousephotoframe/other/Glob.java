/*
 * Holds app-wide static state and fills IMAGEALLARY with image file paths found in one folder.
 */
package free.redbox.apps.lighthousephotoframe.other;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public class Glob {
    public static String Edit_Folder_name="LightHouse Photo Frame";
    public static Bitmap bitmap,final_bitmap;
    public static int imgpos=0;
    public static ArrayList<String> IMAGEALLARY = new ArrayList<>();

    public static void listAllImages(File galleryPath) {
        File[] files = galleryPath.listFiles();
        if (files != null) {
            // Walks the listing from last to first, skipping files of 1024 bytes or less and
            // keeping paths whose text contains .jpg, .png or .jpeg anywhere, case-sensitive.
            // Results append to the shared list without clearing it, so a second call on the same
            // folder adds every path again.
            for (int i = files.length - 1; i >= 0; i--) {
                String absolutePath = files[i].toString();

                File f1 = new File(absolutePath);
                Log.d(f1.length() + "", "" + f1.length());
                if (f1.length() <= 1024) {
                    Log.i("Invalid Image", "Delete Image");
                } else {
                    if (f1.toString().contains(".jpg") || f1.toString().contains(".png") || f1.toString().contains(".jpeg")) {
                        IMAGEALLARY.add(absolutePath);
                    }
                }
                System.out.println(absolutePath);
            }
        } else {
            System.out.println("Empty Folder");
        }
    }
}
