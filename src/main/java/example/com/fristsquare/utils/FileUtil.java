package example.com.fristsquare.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's picture folder on external storage, and saving a bitmap there.
 */
public class FileUtil {
    public static String SDPATHIMG = Environment.getExternalStorageDirectory() + "/fristsquare/img/";

    /** Saves the bitmap as a JPEG named by the time, and returns its path ("" when it fails). */
    public static String saveBitmapPath(Bitmap bitmap) {
        File dir = new File(SDPATHIMG);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return file.getAbsolutePath();
    }
}
