/*
 * Starts a camera capture with ImagePicker's CAMERA request code and turns the result into a
 * cached JPEG file. The thumbnail is also kept in AppState.bitmap, so openCamera must run first
 * and getCapturedUri reads its answer.
 */
package app.core.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import app.editor.image.ImagePicker;
import app.editor.util.AppState;

public class CameraHelper {

    /** Asks the camera for a picture; the answer comes to the activity's onActivityResult. */
    public static void openCamera(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ImagePicker.CAMERA);
    }

    /**
     * Keeps the camera's thumbnail in AppState.bitmap, writes it to a file and returns that file's
     * Uri; null for any other answer.
     */
    public static Uri getCapturedUri(Activity activity, int requestCode, int resultCode, Intent data) {
        // A request other than the camera's, a cancelled capture, or an answer without extras
        // yields null before anything is stored.
        if (requestCode != ImagePicker.CAMERA || resultCode != Activity.RESULT_OK
                || data == null || data.getExtras() == null) {
            return null;
        }
        try {
            // The intent carries no output file, so the extras hold only the small thumbnail under
            // "data", and that is what gets kept and saved.
            AppState.bitmap = (Bitmap) data.getExtras().get("data");
            return ImagePicker.saveToFile(activity, AppState.bitmap);
        } catch (Exception e) {
            // A cast or write failure is printed and reported as null, like a cancelled capture;
            // AppState.bitmap may already hold the thumbnail by then.
            e.printStackTrace();
            return null;
        }
    }
}
