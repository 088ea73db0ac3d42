/*
 * Hosts CropFragment in the shared container layout and sits on both sides of it. The fragment
 * asks this activity for the picked image's path and hands it the cropped bitmap, which is parked
 * in the static BitmapHolder for the editor to read.
 */
package com.cybeno;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.crop.CropFragment;
import app.editor.image.BitmapHolder;
import app.editor.util.AppState;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

/**
 * Crop screen: holds CropFragment. Opened from the menu ("is_from_start" true) the crop goes on to
 * the editor; opened from the editor it goes back there.
 */
public class LadooCropImageActivity1 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // The fragment manager restores the fragment after recreation, so adding it again would
        // stack a second CropFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new CropFragment()).commit();
        }
    }

    /** The path of the picked image, or null. */
    public String getImagePath() {
        // For a file Uri, getPath is the file's path; only the static AppState is read, so any
        // instance gives the same answer.
        return AppState.captureUri != null ? AppState.captureUri.getPath() : null;
    }

    public void setCroppedBitmap(Bitmap bitmap) {
        BitmapHolder.bitmap = bitmap;
        // Only a crop started from the menu opens the editor; when the crop screen was opened from
        // the editor, BitmapHolder alone carries the result back.
        if (getIntent().getBooleanExtra("is_from_start", false)) {
            startActivity(new Intent(this, LadooMainActivity1.class));
        }
    }
}
