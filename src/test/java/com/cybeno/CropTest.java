/*
 * Exercises the crop screen end to end on a 400 x 200 image whose two halves differ in colour, so
 * where a crop starts can be read from its pixels. Each test puts a file Uri in AppState, opens
 * LadooCropImageActivity1 and polls until CropFragment's view has a crop rect. It then clicks the
 * screen's buttons and checks the frame, the bitmap left in BitmapHolder, the next started
 * activity, the permission requests and the progress dialog. Permissions are granted through
 * Robolectric's shadow application, and the interstitial can be marked loaded to take the ad path.
 */
package com.cybeno;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;

import app.crop.CropFragment;
import app.crop.ProgressDialogFragment;
import app.editor.image.BitmapHolder;
import app.editor.util.AppState;

import com.isseiaoki.simplecropview.CropImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CropTest extends AppTestBase {

    LadooCropImageActivity1 activity;
    CropFragment fragment;

    /** A 400 x 200 image, red on the left half and blue on the right. */
    static Uri image(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The split at x = 200 means a centred 200-wide crop, from x 100 to 300, is red in its
        // left half and blue in its right.
        for (int x = 200; x < 400; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        // Written to the cache dir as a real PNG so the crop screen loads it like any image file;
        // the file Uri makes getPath that file's path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(file);
    }

    /** Opens the crop screen and waits for its image to load. */
    void open(boolean fromStart) {
        // The extra decides whether done goes on to the editor or only finishes.
        ActivityController<LadooCropImageActivity1> controller = Robolectric.buildActivity(
                LadooCropImageActivity1.class, new Intent().putExtra("is_from_start", fromStart)).setup();
        activity = controller.get();
        fragment = (CropFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Loading may take more than one looper pass, so the loop idles and then sleeps 20 ms,
        // until a crop rect appears or ten seconds of wall time pass.
        long end = System.nanoTime() + 10_000_000_000L;
        do {
            idle();
        } while (shown() == null && waitABit(end));
        // A null rect here means no image was ever shown, which would otherwise surface later as
        // an unrelated failure.
        assertNotNull("the image did not load", shown());
    }

    static boolean waitABit(long end) {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt ends the wait as if the deadline had passed.
            return false;
        }
        return System.nanoTime() < end;
    }

    Rect shown() {
        // The crop rect is in image pixels, so the whole 400 x 200 image reads as (0, 0, 400,
        // 200); open treats null as not yet loaded.
        return fragment.cropView.getCropRect();
    }

    static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HomeAndMenuTest.ALL);
    }

    void done() {
        activity.findViewById(R.id.buttonDone).performClick();
        // Runs the work the click posted, so its results can be checked straight after.
        idle();
    }

    @Test
    public void showsTheCameraImageOrThePickedOne() throws Exception {
        AppState.imageUri = image("camera.png");
        open(true);
        assertEquals(new Rect(0, 0, 400, 200), shown());

        // Clearing the camera Uri makes the second open rely on captureUri alone.
        AppState.imageUri = null;
        AppState.captureUri = image("picked.png");
        // getImagePath reads only static state, so a bare instance outside any lifecycle answers
        // too.
        assertEquals(AppState.captureUri.getPath(), new LadooCropImageActivity1().getImagePath());
        open(false);
        assertEquals(new Rect(0, 0, 400, 200), shown());
    }

    @Test
    public void modeButtonsHighlightThemselvesAndSetTheFrame() throws Exception {
        AppState.imageUri = image("camera.png");
        open(true);
        int primary = activity.getResources().getColor(R.color.colorPrimary);
        int[] ids = {R.id.buttonFitImage, R.id.button1_1, R.id.button3_4, R.id.button4_3, R.id.button9_16,
                R.id.button16_9, R.id.buttonFree, R.id.buttonCustom, R.id.buttonCircle, R.id.buttonShowCircleButCropAsSquare};
        // Expected frames on the 400 x 200 image. 1:1 gives 200 x 200 centred at x 100, and 3:4
        // gives 150 wide, from x 125 to 275. 4:3 is about 267 wide, from x 67 to 333; 9:16 is
        // about 112, from x 144 to 256; 16:9 is about 356, from x 22 to 377. Fit and free take the
        // whole image, the custom mode is 280 wide, and both circle modes give a centred square.
        Rect[] frames = {new Rect(0, 0, 400, 200), new Rect(100, 0, 300, 200), new Rect(125, 0, 275, 200),
                new Rect(67, 0, 333, 200), new Rect(144, 0, 256, 200), new Rect(22, 0, 377, 200),
                new Rect(0, 0, 400, 200), new Rect(60, 0, 340, 200), new Rect(100, 0, 300, 200), new Rect(100, 0, 300, 200)};
        for (int n = 0; n < ids.length; n++) {
            activity.findViewById(ids[n]).performClick();
            for (int id : ids) {
                int color = ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
                // Exactly one button, the one just clicked, has the primary colour as its
                // background.
                assertEquals(id == ids[n], color == primary);
            }
            assertEquals(frames[n], shown());
        }
        activity.findViewById(R.id.buttonFree).performClick();
        // Rotating the free frame turns the image to 200 x 400, so the frame's width follows it to
        // 200; rotating back restores 400.
        activity.findViewById(R.id.buttonRotateRight).performClick();
        assertEquals(200, fragment.cropView.getCropRect().width());
        activity.findViewById(R.id.buttonRotateLeft).performClick();
        assertEquals(400, fragment.cropView.getCropRect().width());
    }

    @Test
    public void doneCropsToTheFrameAndGoesOnToTheEditor() throws Exception {
        grantAll();
        AppState.imageUri = image("camera.png");
        open(true);
        // Square crop of the centre: result pixel x 50 comes from source x 150, which is red, and
        // result x 150 from source x 250, which is blue.
        activity.findViewById(R.id.button1_1).performClick();
        done();
        assertEquals(200, BitmapHolder.bitmap.getWidth());
        assertEquals(200, BitmapHolder.bitmap.getHeight());
        assertEquals(Color.RED, BitmapHolder.bitmap.getPixel(50, 100));
        assertEquals(Color.BLUE, BitmapHolder.bitmap.getPixel(150, 100));
        // The crop is also written to the "cropped" file in the cache dir.
        assertTrue(new File(activity.getCacheDir(), "cropped").length() > 0);
        // The screen was opened with is_from_start true, so done starts the editor and the crop
        // screen finishes.
        started(activity, LadooMainActivity1.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneFromTheEditorReturnsThereAndCircleClearsTheCorners() throws Exception {
        grantAll();
        AppState.captureUri = image("picked.png");
        open(false);
        activity.findViewById(R.id.buttonCircle).performClick();
        done();
        // A corner pixel lies outside the circle and is cleared to transparent, while the centre
        // stays opaque.
        assertEquals(0, Color.alpha(BitmapHolder.bitmap.getPixel(2, 2)));
        assertEquals(255, Color.alpha(BitmapHolder.bitmap.getPixel(100, 100)));
        // Opened from the editor, done starts nothing and only finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPermissionsDoneAsksForThemAndCropsNothing() throws Exception {
        AppState.imageUri = image("camera.png");
        open(true);
        done();
        // With no permissions granted, done requests all three under code 23 and leaves both the
        // screen and BitmapHolder untouched.
        assertEquals(23, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA), fragment.listPermissionsNeeded);
        assertNull(BitmapHolder.bitmap);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void checkPermissionsListsWhatIsMissingAndKeepsTheStorageMessage() throws Exception {
        AppState.imageUri = image("camera.png");
        open(true);
        // Cleared so that each check below must write its own message.
        AppState.permissionMessage = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only the camera is missing, so the list holds the camera alone and the message names the
        // camera.
        assertFalse(CropFragment.checkPermissions(fragment));
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), fragment.listPermissionsNeeded);
        assertEquals("camera.", AppState.permissionMessage);

        // With storage also missing, the message names storage, although the camera still follows
        // it in the list.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertFalse(CropFragment.checkPermissions(fragment));
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                fragment.listPermissionsNeeded);
        assertEquals("storage.", AppState.permissionMessage);
        grantAll();
        assertTrue(CropFragment.checkPermissions(fragment));
    }

    /** The progress dialog is up once its transaction runs, and gone once the work behind it ends. */
    void progressDialogComesAndGoes() {
        // The first queued task is the transaction that adds the dialog; idling runs the rest,
        // which ends the work and removes the dialog.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(fragment.getFragmentManager().findFragmentByTag("ProgressDialog") instanceof ProgressDialogFragment);
        idle();
        assertNull(fragment.getFragmentManager().findFragmentByTag("ProgressDialog"));
    }

    @Test
    public void progressDialogGoesOnceALoadCropOrSaveEndsEitherWay() throws Exception {
        AppState.imageUri = image("camera.png");
        open(true);
        // Request code 10011 with a readable image: a gallery load that succeeds.
        fragment.onActivityResult(10011, Activity.RESULT_OK, new Intent().setData(image("gallery.png")));
        progressDialogComesAndGoes();

        // The same load with a missing file must still take the dialog down.
        fragment.onActivityResult(10011, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/no/such/image.png"))));
        progressDialogComesAndGoes();

        grantAll();
        // A directory where the cropped file should go makes the save fail.
        new File(activity.getCacheDir(), "cropped").mkdir();
        activity.findViewById(R.id.buttonDone).performClick();
        progressDialogComesAndGoes();

        // A fresh screen whose image never loads, so done has nothing to crop.
        AppState.imageUri = Uri.fromFile(new File("/no/such/image.png"));
        activity = Robolectric.buildActivity(LadooCropImageActivity1.class, new Intent()).setup().get();
        fragment = (CropFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        activity.findViewById(R.id.buttonDone).performClick();
        progressDialogComesAndGoes();
    }

    @Test
    public void backArrowClosesWithTheSlideAnimation() throws Exception {
        AppState.imageUri = image("camera.png");
        open(true);
        // The back arrow finishes the screen with left_in entering and right_out leaving.
        activity.findViewById(R.id.tv_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.left_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.right_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void loadedAdIsShownAndItsDismissalDeliversTheCrop() throws Exception {
        grantAll();
        AppState.imageUri = image("camera.png");
        open(true);
        // With the interstitial marked loaded, done shows the ad and holds the crop back until the
        // ad is dismissed.
        LadooMainApplication.instance.interstitial.markLoaded();
        done();
        // Still null, because the crop is delivered only when the ad is dismissed.
        assertNull(BitmapHolder.bitmap);
        assertTrue(LadooMainApplication.instance.interstitial.dismiss());
        // No mode was picked, so the delivered crop is the whole 400-wide image, and the editor is
        // started as it would be from the menu.
        assertEquals(400, BitmapHolder.bitmap.getWidth());
        started(activity, LadooMainActivity1.class);
    }
}
