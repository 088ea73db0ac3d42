/*
 * Menu screen shown after the splash: it records the screen size, hosts a banner ad and sends four
 * tappable areas to the camera, image selection, the saved-photo gallery and a store page. Photos
 * and albums may first show an interstitial, and otherwise go straight to openImageSelection or
 * openPhotos. Each path checks runtime permissions first. When a request is needed,
 * onRequestPermissionsResult uses the request code (1 camera, 2 image selection, 3 saved photos)
 * to rerun the same path once everything is granted, or shows a settings dialog when a permission
 * can no longer be asked for. Results are handed on through static AppState fields and
 * preferences.
 */
package com.cybeno;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.core.AdManager;
import app.core.AlbumsAdListener;
import app.core.PhotosAdListener;
import app.core.camera.CameraHelper;
import app.editor.util.AppState;
import app.editor.util.ImageUtils;
import app.core.data.PrefsHelper;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Collections;

public class LadooSplash_MenuActivity extends Activity implements View.OnClickListener {

    public LinearLayout photosLayout;
    public LinearLayout cameraLayout;
    public LinearLayout albumsLayout;
    public LinearLayout moreLayout;
    public InterstitialAd photosInterstitial;
    public InterstitialAd albumInterstitial;
    public AdView bannerAdView;
    public LinearLayout bannerContainer;
    /**
     * Set when the settings dialog is shown and cleared by either of its buttons, so repeated
     * denials do not stack several dialogs.
     */
    public boolean permissionDialogShown = false;
    public AdManager adManager;


    /**
     * Text for the settings dialog; onClick overwrites it for each button, and this initial value
     * covers a permission result that arrives before any tap.
     */
    public String permissionMessage = "please allow permission for storage";

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_menu_splash);

        // The two interstitials come from AdManager; whether they have loaded is checked only at
        // tap time in onClick.
        adManager = new AdManager(this);
        albumInterstitial = adManager.getAlbumsInterstitial();
        photosInterstitial = adManager.getPhotosInterstitial();

        // banner ad

        bannerAdView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);

        bannerContainer.addView(bannerAdView);

        bannerAdView.loadAd();


        // Display.getHeight and getWidth give the size in pixels; the values are kept in AppState
        // for this run and also written to preferences.
        Display display = getWindow().getWindowManager().getDefaultDisplay();

        AppState.screenHeight = display.getHeight();
        AppState.screenWidth = display.getWidth();

        // commit() writes synchronously on the main thread, and each key goes through its own
        // editor.
        PrefsHelper.getPrefs(this).edit()
                .putInt("screen_height", AppState.screenHeight).commit();
        PrefsHelper.getPrefs(this).edit()
                .putInt("screen_width", AppState.screenWidth).commit();

        photosLayout = (LinearLayout) findViewById(R.id.splash_photos);
        cameraLayout = (LinearLayout) findViewById(R.id.splash_camera);
        albumsLayout = (LinearLayout) findViewById(R.id.splash_albums);
        moreLayout = (LinearLayout) findViewById(R.id.splash_more);

        // This activity is the single click listener; onClick tells the four areas apart by object
        // identity.
        photosLayout.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
        albumsLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);

    }


    @Override
    public void onStop() {
        super.onStop();
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        Intent intent;

        if (LadooMainApplication.appConfig.isEnabled()) {

            intent = new Intent(this, LadooSplashHomeActivity.class);
        } else {
            intent = new Intent(this, LadooSplashHomeActivity.class);
        }
        // Clear the activities above the home screen in the stack
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
        // finish() removes this menu from the stack as well, whether or not home was already below
        // it.
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner after the activity's own teardown; bannerAdView was created in
        // onCreate, so it is set here.
        bannerAdView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause took the banner out of its container; it goes back in here.
        if (bannerAdView.getParent() == null) {
            bannerContainer.addView(bannerAdView);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        if (view == cameraLayout) {
            permissionMessage = "please allow permission for " + "camera" + ".";
            permissionMessage = "please allow permission for " + "storage" + ".";
            // Clears any earlier image, so a new one can only come from onActivityResult after the
            // camera returns.
            AppState.imageUri = null;
            checkCameraPermissions();
        } else if (view == photosLayout) {
            permissionMessage = "please allow permission for " + "camera" + ".";
            permissionMessage = "please allow permission for " + "storage" + ".";
            AppState.imageUri = null;

            // The interstitial is shown only when it has loaded and the network is up.
            // Otherwise image selection opens at once. The listener is attached right after
            // show().
            if (photosInterstitial.isAdLoaded() && ImageUtils.isNetworkAvailable(this)) {

                photosInterstitial.show();
                photosInterstitial.setAdListener(new PhotosAdListener(this));
            } else {
                openImageSelection();
            }

        } else if (view == albumsLayout) {
            permissionMessage = "please allow permission for " + "storage" + ".";
            // Same ad-then-fallback rule as photos, with the two checks in the other order; the
            // fallback is openPhotos, which uses request code 3.
            if (ImageUtils.isNetworkAvailable(this) && albumInterstitial.isAdLoaded()) {
                albumInterstitial.show();
                albumInterstitial.setAdListener(new AlbumsAdListener(this));
            } else {
                openPhotos();
            }
        } else if (view == moreLayout) {
            // Opens the developer's store listing in whatever app handles ACTION_VIEW for this
            // URI.
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Photo+editor+and+photo+frames");
            Intent moreIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(moreIntent);
        }
    }


    /**
     * Check camera and storage permissions at runtime, then open the camera
     */
    public final void checkCameraPermissions() {
        try {

            // If any of the three permissions is missing, all three are requested with code 1 and
            // the camera is not opened on this pass; onRequestPermissionsResult calls this method
            // again once all are granted, and that second pass reaches openCamera.
            boolean isCameraPermissionGranted = false;

            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                isCameraPermissionGranted = true;
            }
            if (isCameraPermissionGranted)
                CameraHelper.openCamera(LadooSplash_MenuActivity.this);

        } catch (Exception e) {
            // Exceptions from the permission check or from CameraHelper.openCamera end here with a
            // short toast instead of a crash.
            e.printStackTrace();
            Toast.makeText(this, "Camera is not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Capture image for crop
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode,
                                    final Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // Cancelled or failed results are ignored; only RESULT_OK is passed to CameraHelper, which
        // turns the request code and intent into a URI.
        if (resultCode == Activity.RESULT_OK) {
            Uri captureUri = CameraHelper.getCapturedUri(this, requestCode, resultCode,
                    imageReturnedIntent);
            // AppState.imageUri is set even when the file check below fails, and in that case no
            // crop screen opens.
            if (captureUri != null) {
                AppState.imageUri = captureUri;
                Log.e("TAG", "captureUri " + AppState.imageUri.getPath());
            }

            // The URI's path is checked as a local file path; a URI whose path does not exist on
            // disk stops here.
            if (captureUri != null
                    && new File(captureUri.getPath()).exists()) {
                Log.e("camera bitmap", "canera" + AppState.bitmap);


                // The camera flag is written through the application context and the gallery flag
                // through this activity; both are stored before the crop screen starts.
                PrefsHelper.putBoolean(
                        getApplicationContext(),
                        "allow_camera", true);

                PrefsHelper.putString(this, "SPLASH_GALLERY_FLAG", "true");

                Intent i = new Intent(this,
                        LadooCropImageActivity1.class);
                i.putExtra("is_from_start", true);
                startActivity(i);


            }

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty arrays; that case is ignored, so nothing reruns
        // and no dialog appears.
        if (permissions.length != 0) {
            boolean allPermissionClear = true;
            // Stops at the first denial; one denied permission out of three is enough to take the
            // else branch.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allPermissionClear = false;
                    break;
                }
            }
            if (allPermissionClear) {
                // Each code reruns the method that made the request, and with everything granted
                // its own check now passes: 1 comes from checkCameraPermissions, 2 from
                // openImageSelection and 3 from openPhotos.
                switch (requestCode) {
                    case 1: {
                        checkCameraPermissions();
                        break;
                    }

                    case 3: {
                        openPhotos();
                        break;
                    }

                    case 2:
                        openImageSelection();
                        break;

                }
            } else {
                boolean neverAskChecked = false;
                for (String perm : permissions) {
                    // True means the user denied but may still be asked, so the request is made
                    // again under the same code, and a later full grant still reaches the switch
                    // above.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(LadooSplash_MenuActivity.this, perm)) {
                        Log.e("denied", perm);
                        // The repeat request is narrower than the first one: code 1 asks only for
                        // CAMERA, while codes 2 and 3 ask only for the storage pair.
                        if (requestCode == 1) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                        } else if (requestCode == 2) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        } else if (requestCode == 3) {

                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                        }
                    } else {
                        // No rationale and not granted is taken as "don't ask again". For example,
                        // if camera was granted and storage permanently denied, camera only logs
                        // "allowed" while storage sets neverAskChecked.
                        if (ContextCompat.checkSelfPermission(LadooSplash_MenuActivity.this, perm) == PackageManager.PERMISSION_GRANTED) {
                            Log.e("allowed", perm);
                        } else {
                            Log.e("set to never ask again", perm);
                            neverAskChecked = true;
                        }
                    }
                }
                if (neverAskChecked) {
                    if (!permissionDialogShown) {
                        // The dialog shows permissionMessage and cannot be dismissed by tapping
                        // outside it, so one of its two buttons must clear permissionDialogShown.
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                LadooSplash_MenuActivity.this);
                        builder.setTitle("Permissions Required");
                        builder.setMessage(permissionMessage);
                        builder.setPositiveButton("Ok",
                                new PermissionSettingsListener());
                        builder.setNegativeButton("Cancel",
                                new PermissionCancelListener());
                        builder.setCancelable(false);
                        builder.show();
                        permissionDialogShown = true;
                    }

                }
            }
        }


    }

    /**
     * Listener for the positive button of app permission setting dialog
     */
    class PermissionSettingsListener implements DialogInterface.OnClickListener {
        @SuppressLint("WrongConstant")
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            permissionDialogShown = false;
            // Opens this app's details page in system settings, where permissions can be turned
            // back on; NEW_TASK starts that page as its own task.
            Intent intent = new Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package",
                    LadooSplash_MenuActivity.this.getPackageName(), null);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            LadooSplash_MenuActivity.this.startActivity(intent);
        }

    }

    /**
     * Listener for the negative button of app permission setting dialog
     */
    class PermissionCancelListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            permissionDialogShown = false;
        }
    }

    /**
     * Opens image selection on the given activity
     */
    public static void resumeImageSelection(LadooSplash_MenuActivity ctx) {
        // Forwards to the instance method, which still runs its own permission check with code 2.
        ctx.openImageSelection();
    }

    /**
     * Opens the saved photos on the given activity
     */
    public static void resumePhotos(LadooSplash_MenuActivity ctx) {
        // Forwards to the instance method, which still runs its own permission check with code 3.
        ctx.openPhotos();
    }

    /**
     * Accepts only image files
     */
    class ImageFileFilter implements FilenameFilter {
        @Override
        public boolean accept(File dir, String filename) {
            // Matching is case-sensitive: "a.jpg" passes but "a.JPG" does not.
            return filename.endsWith(".jpg") || filename.endsWith(".jpeg")
                    || filename.endsWith(".png");
        }

    }

    /**
     * Photos
     */
    public final void openPhotos() {
        try {

            // Returns false when a request with code 3 has just been made; the grant callback then
            // calls openPhotos again.
            boolean readWritePermissionGranted = checkPermissions(3);
            if (readWritePermissionGranted) {

                // MY_PHOTO_FLAG is stored only once permissions pass, just before the folder is
                // read.
                PrefsHelper.putString(this,
                        "MY_PHOTO_FLAG", "true");
                openPhotoFolder();
            }

        } catch (Exception e) {
            // Failures while opening the folder are only logged, and the user sees nothing.
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if storage write, storage read and camera are all already granted.
     * Otherwise it asks for all three under the given code and returns false at once, and the
     * answer arrives later in onRequestPermissionsResult.
     */
    public final boolean checkPermissions(int requestCode) {
        boolean readWritePermissionGranted = false;
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, requestCode);

        } else {
            readWritePermissionGranted = true;
        }
        return readWritePermissionGranted;
    }

    /**
     * open image selection
     */
    public final void openImageSelection() {
        try {
            // Code 2 sends the later grant back to this method.
            boolean readWritePermissionGranted = checkPermissions(2);
            if (readWritePermissionGranted) {

                PrefsHelper.putBoolean(getApplicationContext(), "allow_readwrite", true);

                Intent gotoImageSelectionActivity1 = new Intent(this,
                        ImageSelectionActivity.class);
                gotoImageSelectionActivity1.putExtra("start", true);
                startActivity(gotoImageSelectionActivity1);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * open my photos
     */
    @SuppressLint("WrongConstant")
    public final void openPhotoFolder()

    {
        PrefsHelper.putBoolean(getApplicationContext(),
                "allow_readwrite", true);
        // The folder is named after the app_name string under the public external storage root;
        // the empty child name keeps that directory itself.
        File file = new File(Environment
                .getExternalStoragePublicDirectory(getString(R.string.app_name)), "");
        // Cleared first, so a second visit does not append to the list from the first.
        AppState.photoFiles.clear();

        if (file.exists()) {

            File list[] = file.listFiles(new ImageFileFilter());
            if (list.length > 0) {
                for (File f1 : list) {
                    AppState.photoFiles.add(f1);
                    // Reverse natural File order is descending by path name: for img_10.jpg and
                    // img_2.jpg, img_2.jpg comes first because '2' sorts after '1'.
                    Collections.sort(AppState.photoFiles, Collections.reverseOrder());
                }
            }
        }
        // A missing or empty folder ends in a toast and no navigation.
        if (AppState.photoFiles.size() <= 0) {
            Toast.makeText(LadooSplash_MenuActivity.this,
                    "Photos are not available...", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent;

            if (LadooMainApplication.appConfig.isEnabled()) {

                intent = new Intent(this, LadooFinalScreenActivity.class);
            } else {
                intent = new Intent(this, LadooFinalScreenActivity.class);
            }
            // from_splash is passed as the string "true", not as a boolean.
            intent.putExtra("from_splash", "true");
            startActivity(intent);


        }
    }


    @Override
    public void onPause() {

        super.onPause();
        // Detach the banner from its container

        if (bannerContainer.getParent() != null) {
            // Pairs with onResume, which re-adds the banner only when it has no parent, so the
            // banner is never in the container more than once.
            bannerContainer.removeView(bannerAdView);
        }



    }

}
