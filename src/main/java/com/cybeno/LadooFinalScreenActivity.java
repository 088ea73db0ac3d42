/*
 * Builds its list of pictures once, at creation. Each file in AppState.photoFiles is decoded in
 * full on the main thread and added as one more ImageView to the photos layout.
 */
package com.cybeno;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.editor.util.AppState;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

import java.io.File;

/**
 * Shows the saved images in AppState.photoFiles, in the list's order.
 */
public class LadooFinalScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_screen);
        LinearLayout photos = (LinearLayout) findViewById(R.id.photos);
        for (File file : AppState.photoFiles) {
            ImageView imageView = new ImageView(this);
            // Makes the view's bounds follow the picture's aspect ratio.
            imageView.setAdjustViewBounds(true);
            // decodeFile gives null for a file it cannot read, which leaves that view empty rather
            // than failing.
            imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            photos.addView(imageView);
        }
    }
}
