/*
 * Runs the system image picker once and passes the chosen image on. Its Uri goes into
 * AppState.captureUri, where the crop screen reads it, and then LadooCropImageActivity1 is
 * started.
 */
package com.cybeno;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.editor.image.ImagePicker;
import app.editor.util.AppState;

/**
 * Lets the user pick an image with the system picker and opens the crop screen with it.
 */
public class ImageSelectionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: a recreated activity is still waiting for the same picker result
        // and must not launch a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), ImagePicker.GALLERY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = ImagePicker.getImageUri(this, requestCode, resultCode, data);
        if (uri != null) {
            AppState.captureUri = uri;
            Intent intent = new Intent(this, LadooCropImageActivity1.class);
            // Passes the caller's "start" flag on as "is_from_start", which decides whether the
            // crop continues to the editor.
            intent.putExtra("is_from_start", getIntent().getBooleanExtra("start", false));
            startActivity(intent);
        }
        // Finishes whether or not an image came back, so cancelling returns to the caller.
        finish();
    }
}
