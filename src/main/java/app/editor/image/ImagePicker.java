/*
 * Reads the result of a CAMERA or GALLERY request and stores the image as a file in the app cache,
 * returning a file Uri. The camera path compresses the returned thumbnail to camera_image.jpg
 * through saveToFile. The gallery path copies the picked content byte for byte into picked_image.
 * Each path reuses one fixed file name, so a new pick overwrites the last.
 */
package app.editor.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.editor.util.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the camera's or the gallery's answer into a file the crop screen can open.
 */
public class ImagePicker {

    /**
     * These request codes are shared with CameraHelper and the chooser listeners that start the
     * requests, so the two must stay distinct.
     */
    public static final int CAMERA = 1001;
    public static final int GALLERY = 1002;

    /**
     * Camera: keeps the thumbnail in AppState.cameraBitmap and writes it to a file. Gallery:
     * copies the picked image to a file. Returns the file's Uri, or null.
     */
    public static Uri getImageUri(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        try {
            if (requestCode == CAMERA && data.getExtras() != null) {
                AppState.cameraBitmap = (Bitmap) data.getExtras().get("data");
                return saveToFile(activity, AppState.cameraBitmap);
            } else if (requestCode == GALLERY && data.getData() != null) {
                File file = new File(activity.getCacheDir(), "picked_image");
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns no more bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                out.close();
                return Uri.fromFile(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for an unknown request code, missing extras or data, or any failure while
        // reading or writing.
        return null;
    }

    /** Writes the bitmap as a JPEG file in the cache dir and returns its Uri. */
    public static Uri saveToFile(Context context, Bitmap bitmap) throws IOException {
        File file = new File(context.getCacheDir(), "camera_image.jpg");
        OutputStream out = new FileOutputStream(file);
        // Quality 100 is JPEG's highest setting, and the same file is replaced on each call.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        return Uri.fromFile(file);
    }
}
