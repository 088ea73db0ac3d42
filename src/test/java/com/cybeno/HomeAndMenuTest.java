/*
 * Drives the home screen and the menu activity through Robolectric and checks which activities,
 * dialogs and toasts each tap produces. Permissions are granted or denied on the shadow
 * application, and system answers are fed back by hand through receiveResult and
 * onRequestPermissionsResult. Outcomes that cross activities (frame index, image and capture URIs,
 * the list of album photos) are read from the static fields of AppState. publicFolder empties the
 * shared public picture folder, so each album test starts from a known set of files. An
 * interstitial ad only shows once a test calls markLoaded, and dismiss stands for the user closing
 * it, which lets the deferred action run.
 */
package com.cybeno;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.crop.HostFragment;
import app.editor.util.AppState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeAndMenuTest extends AppTestBase {

    /**
     * The order matters: refusedPermissionsAreAskedAgainOrSentToSettings expects the menu to
     * request exactly this array, in this order.
     */
    static final String[] ALL = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Must run before the tap that checks permissions; granting afterwards does not change a
     * request that was already made.
     */
    static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALL);
    }

    static LadooSplash_MenuActivity menu() {
        return start(LadooSplash_MenuActivity.class, null);
    }

    /**
     * Mimics a camera app that returns only a small thumbnail in the "data" extra, a 40 by 30
     * bitmap, instead of writing to an output URI.
     */
    static Intent thumbnailResult() {
        Intent data = new Intent();
        data.putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        return data;
    }

    @Test
    public void homeGridOpensTheTappedFrameAndBackReturns() {
        LadooSplashHomeActivity home = start(LadooSplashHomeActivity.class, null);
        GridView grid = (GridView) home.findViewById(R.id.grid);
        assertEquals(16, grid.getAdapter().getCount());
        // Positions are zero based, so tapping position 3 is expected to show R.drawable.frame4
        // and to leave 3 in AppState.frameIndex.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        idle();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.container);
        Bitmap frame = ((BitmapDrawable) ((ImageView) shown.getView()).getDrawable()).getBitmap();
        // sameAs compares size and every pixel, so the fragment must show the bitmap decoded from
        // that very resource.
        assertTrue(BitmapFactory.decodeResource(home.getResources(), R.drawable.frame4).sameAs(frame));
        assertEquals(3, AppState.frameIndex);
        // The frame fragment goes on the back stack as "Fragment1", so onBackPressed pops it and
        // the HostFragment shows again.
        assertEquals("Fragment1", home.getSupportFragmentManager().getBackStackEntryAt(0).getName());
        home.onBackPressed();
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HostFragment);

        // Both the start and menu buttons are expected to open the menu activity.
        home.findViewById(R.id.start).performClick();
        started(home, LadooSplash_MenuActivity.class);
        home.findViewById(R.id.menu).performClick();
        started(home, LadooSplash_MenuActivity.class);
    }

    @Test
    public void cameraPictureIsWrittenAndOpensTheCrop() {
        grantAll();
        LadooSplash_MenuActivity menu = menu();
        menu.cameraLayout.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        // Cleared so the assertNull below only sees what the result handler starts.
        shadowOf(menu).clearNextStartedActivities();

        // A cancelled capture must neither write a file nor start the crop.
        shadowOf(menu).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(menu).getNextStartedActivity());

        shadowOf(menu).receiveResult(asked.intent, Activity.RESULT_OK, thumbnailResult());
        // The thumbnail must be saved to the file named by AppState.imageUri before the crop
        // opens.
        assertTrue(new File(AppState.imageUri.getPath()).exists());
        Intent crop = started(menu, LadooCropImageActivity1.class);
        assertTrue(crop.getBooleanExtra("is_from_start", false));
    }

    @Test
    public void pickedPhotoOpensTheCrop() throws Exception {
        grantAll();
        LadooSplash_MenuActivity menu = menu();
        menu.photosLayout.performClick();
        Intent selection = started(menu, ImageSelectionActivity.class);
        // The picker is started with the very Intent the menu sent, and is expected to ask at once
        // for ACTION_GET_CONTENT.
        ImageSelectionActivity picker = start(ImageSelectionActivity.class, selection);
        ShadowActivity.IntentForResult asked = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());

        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        writePng(picked, 50, 40);
        shadowOf(picker).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Equal lengths show that the picked file was copied whole to the path in
        // AppState.captureUri.
        assertEquals(picked.length(), new File(AppState.captureUri.getPath()).length());
        assertTrue(started(picker, LadooCropImageActivity1.class).getBooleanExtra("is_from_start", false));
        // The picker must finish once it has handed the image to the crop.
        assertTrue(picker.isFinishing());
    }

    static void writePng(File file, int width, int height) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so Android ignores the quality of 100.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    static File publicFolder() {
        // The folder is named by the app_name string; old files are deleted because the folder
        // outlives a single test.
        File folder = Environment.getExternalStoragePublicDirectory(RuntimeEnvironment.getApplication().getString(R.string.app_name));
        folder.mkdirs();
        for (File old : folder.listFiles()) {
            old.delete();
        }
        return folder;
    }

    @Test
    public void albumsListsImagesLastNameFirstOrSaysNone() throws Exception {
        grantAll();
        File folder = publicFolder();
        LadooSplash_MenuActivity menu = menu();
        menu.albumsLayout.performClick();
        // With an empty folder the albums tap only shows this toast and starts nothing.
        assertEquals("Photos are not available...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());

        // notes.txt and img_4.JPG are missing from the expected list, so only lower case image
        // extensions count; the other three are expected in descending name order: img_3, img_2,
        // img_1.
        for (String name : new String[]{"img_1.jpg", "img_3.png", "notes.txt", "img_2.jpeg", "img_4.JPG"}) {
            writePng(new File(folder, name), 4, 4);
        }
        menu.albumsLayout.performClick();
        Intent albums = started(menu, LadooFinalScreenActivity.class);
        assertEquals(Arrays.asList("img_3.png", "img_2.jpeg", "img_1.jpg"), names());
        LadooFinalScreenActivity screen = start(LadooFinalScreenActivity.class, albums);
        // One child view per listed photo, so three.
        assertEquals(3, ((LinearLayout) screen.findViewById(R.id.photos)).getChildCount());
    }

    static java.util.List<String> names() {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (File file : AppState.photoFiles) {
            names.add(file.getName());
        }
        return names;
    }

    @Test
    public void moreOpensTheStoreAndBackGoesHome() {
        LadooSplash_MenuActivity menu = menu();
        menu.moreLayout.performClick();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the prefix of the store address is checked, not the developer id that follows it.
        assertTrue(store.getData().toString().startsWith("https://play.google.com/store/apps/developer"));
        menu.onBackPressed();
        Intent home = started(menu, LadooSplashHomeActivity.class);
        // Back from the menu must reopen home with FLAG_ACTIVITY_CLEAR_TOP and finish the menu.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void refusedPermissionsAreAskedAgainOrSentToSettings() {
        LadooSplash_MenuActivity menu = menu();
        menu.cameraLayout.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
        // Request codes as the tests use them: 1 for the camera, 2 for photos, 3 for albums; with
        // nothing granted, all three permissions are requested.
        assertEquals(1, request.requestCode);
        assertArrayEquals(ALL, request.requestedPermissions);

        // When a rationale should be shown, a denial asks again for just the denied permission.
        shadowOf(menu.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        menu.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        request = shadowOf(menu).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);

        // No rationale is set for READ_EXTERNAL_STORAGE, so the denial shows a dialog instead, and
        // its positive button must open this package's details page in Settings.
        menu.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cleared so that the next started activity can only come from the dialog button.
        shadowOf(menu).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(menu).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + menu.getPackageName(), settings.getData().toString());
    }

    @Test
    public void anyMissingPermissionIsAskedForBeforeTheCameraOrAlbums() {
        // Only the camera is missing here, and that alone must still trigger request code 1.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        LadooSplash_MenuActivity menu = menu();
        menu.cameraLayout.performClick();
        assertEquals(1, shadowOf(menu).getLastRequestedPermission().requestCode);

        // The gaps swap: storage is now refused, so the albums tap must ask with code 3 before it
        // scans the folder, which is why no toast may appear.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowToast.reset();
        menu.albumsLayout.performClick();
        assertEquals(3, shadowOf(menu).getLastRequestedPermission().requestCode);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void grantedAnswersGoOnWithTheActionThatAsked() {
        LadooSplash_MenuActivity menu = menu();
        grantAll();
        // 0 equals PackageManager.PERMISSION_GRANTED for each of the three permissions.
        int[] granted = {0, 0, 0};
        // Code 2 carries on with the photo picker, code 1 with the camera capture and code 3 with
        // the album scan.
        menu.onRequestPermissionsResult(2, ALL, granted);
        started(menu, ImageSelectionActivity.class);
        menu.onRequestPermissionsResult(1, ALL, granted);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(menu).getNextStartedActivityForResult().intent.getAction());
        // The folder is emptied so that the album scan resolves to the "not available" toast.
        publicFolder();
        menu.onRequestPermissionsResult(3, ALL, granted);
        assertEquals("Photos are not available...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadedAdsGoOnWithTheirActionOnceClosed() {
        grantAll();
        publicFolder();
        LadooSplash_MenuActivity menu = menu();
        // With a loaded ad, the tap shows the ad and holds back its action, so nothing is started
        // until dismiss.
        menu.photosInterstitial.markLoaded();
        menu.photosLayout.performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        // dismiss returns true only because show marked the ad as showing; its listener then runs
        // the held-back action.
        assertTrue(menu.photosInterstitial.dismiss());
        started(menu, ImageSelectionActivity.class);

        menu.albumInterstitial.markLoaded();
        menu.albumsLayout.performClick();
        // Reset after the tap, so the toast asserted below can only come from the album action run
        // after the ad is closed.
        ShadowToast.reset();
        assertTrue(menu.albumInterstitial.dismiss());
        assertEquals("Photos are not available...", ShadowToast.getTextOfLatestToast());
    }
}
