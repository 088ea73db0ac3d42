/*
 * Handles the Camera choice in the image chooser by closing the chooser and starting a capture
 * whose result ImagePicker reads.
 */
package app.editor;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import app.editor.image.ImagePicker;
import app.editor.util.AppState;

import com.cybeno.LadooMainActivity1;

/**
 * The chooser's Camera: asks the camera for a picture, which ImagePicker reads.
 */
public class CameraDialogListener implements View.OnClickListener {

    public final LadooMainActivity1 activity;
    public final Dialog dialog;

    public CameraDialogListener(LadooMainActivity1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // AppState.imageUri is cleared before the new request, so it holds no earlier pick while
        // the camera is open.
        AppState.imageUri = null;
        // The request code ImagePicker.CAMERA is what getImageUri checks before it reads the
        // thumbnail from the result.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ImagePicker.CAMERA);
    }
}
