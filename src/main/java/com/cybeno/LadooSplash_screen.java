/*
 * Splash screen that starts loading two ads, animates waiting dots and sets up shared preferences
 * in AppState, then opens the home screen and finishes after a ten-second delay. The delay runs
 * through one Handler and one LaunchHomeTask: pause, stop and destroy cancel it, and onResume
 * starts it again.
 */
package com.cybeno;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import app.core.AdManager;
import app.editor.util.AppState;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

import pl.tajchert.waitingdots.DotsTextView;

public class LadooSplash_screen extends AppCompatActivity {

    public Handler handler = new Handler();
    public Runnable launchTask;
    public DotsTextView dotsView;
    public AdManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features are set before super.onCreate and setContentView, because
        // requestWindowFeature must come before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        adManager = new AdManager(this);
        adManager.loadFirstAd();
        adManager.loadSecondAd();

        dotsView = (DotsTextView) findViewById(R.id.dots);
        dotsView.start();

        AppState.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The height is taken only while AppState.itemList is empty, and the width is not set
        // here.
        if (AppState.itemList.size() == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int h = displayMetrics.heightPixels;
            AppState.screenHeight = h;
        }

        launchTask = new LaunchHomeTask();
        // This first post does not fire in a normal start: onResume follows onCreate, removes it
        // and posts a new one, so the 10000 ms count starts at resume.
        handler.postDelayed(launchTask, 10000);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(launchTask);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause, stop and destroy each remove the pending launch, so home does not open while the
        // splash is not in front; onResume posts it again.
        if (handler != null) {
            handler.removeCallbacks(launchTask);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first keeps at most one launch pending, and each return to the splash restarts
        // the full ten seconds.
        handler.removeCallbacks(launchTask);
        handler.postDelayed(launchTask, 10000);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacks(launchTask);
        }
    }

    class LaunchHomeTask implements Runnable {
        @Override
        public void run() {
            Intent intent;

            if (LadooMainApplication.appConfig.isEnabled()) {

                intent = new Intent(LadooSplash_screen.this, LadooSplashHomeActivity.class);
            } else {
                intent = new Intent(LadooSplash_screen.this, LadooSplashHomeActivity.class);
            }
            startActivity(intent);
            // The splash is done; back from home does not return to it.
            finish();
        }
    }
}
