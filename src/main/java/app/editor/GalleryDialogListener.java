/*
 * Handles the Gallery choice in the image chooser by closing the chooser and asking for any image,
 * which ImagePicker then copies.
 */
package app.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.editor.image.ImagePicker;
import app.editor.util.AppState;

import com.cybeno.LadooMainActivity1;

/**
 * The chooser's Gallery: asks the picker for an image, which ImagePicker reads.
 */
public class GalleryDialogListener implements View.OnClickListener {

    public final LadooMainActivity1 activity;
    public final Dialog dialog;

    public GalleryDialogListener(LadooMainActivity1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AppState.imageUri = null;
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), ImagePicker.GALLERY);
    }
}
