/*
 * Shows HostFragment full screen inside the shared container layout; the activity itself holds no
 * state.
 */
package com.cybeno;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.crop.HostFragment;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

/**
 * Home: the frames grid of HostFragment.
 */
public class LadooSplashHomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Skipped after recreation, when the fragment manager has already restored HostFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new HostFragment()).commit();
        }
    }
}
