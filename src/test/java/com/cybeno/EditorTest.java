/*
 * Drives the editor screen, LadooMainActivity1, on a 120 x 120 photo left in BitmapHolder as the
 * crop screen would leave it. Every tool is reached the user's way: the floating button opens a
 * menu of six buttons, each menu animation is run to its end on the looper clock, and list items
 * are clicked after a forced layout. The tests check what lands in the static photo and sticker
 * views, in BitmapHolder and AppState, in the public picture folder and in the next started
 * activity. They cover the camera, gallery and crop round trip, saving, the text dialog, the
 * back-key dialog and the interstitial.
 */
package com.cybeno;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.editor.MediaScanListener;
import app.editor.image.BitmapHolder;
import app.editor.image.ImagePicker;
import app.editor.util.AppState;

import com.cybeno.StickerView1.Stinnu1StickerView1;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditorTest extends AppTestBase {

    ActivityController<LadooMainActivity1> controller;
    LadooMainActivity1 editor;

    /** A 120 x 120 photo with a different colour in each quarter. */
    static Bitmap photo() {
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        int[] colors = {Color.rgb(200, 40, 40), Color.rgb(40, 180, 60), Color.rgb(30, 60, 220), Color.rgb(230, 220, 50)};
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) {
                // The quarter index is (x / 60) + 2 * (y / 60): pixel (10, 10) takes colour 0,
                // (70, 10) colour 1, (10, 70) colour 2 and (70, 70) colour 3.
                bitmap.setPixel(x, y, colors[(x / 60) + 2 * (y / 60)]);
            }
        }
        return bitmap;
    }

    /** Opens the editor as the crop screen does, once the menu has stored the screen size. */
    void open(Bitmap photo) {
        // The menu screen runs first because the editor expects the setup it does; isSetupDone
        // confirms that setup happened.
        start(LadooSplash_MenuActivity.class, null);
        assertTrue(AppState.isSetupDone(RuntimeEnvironment.getApplication()));
        // Must be in place before the editor is built, since the editor reads the photo while
        // starting.
        BitmapHolder.bitmap = photo;
        controller = Robolectric.buildActivity(LadooMainActivity1.class).setup();
        editor = controller.get();
        // Runs whatever the editor queued while starting, before any test checks it.
        idle();
    }

    static Bitmap shown(ViewGroup stickers) {
        // The first child of these layouts is the ImageView holding the shown bitmap.
        return ((BitmapDrawable) ((ImageView) stickers.getChildAt(0)).getDrawable()).getBitmap();
    }

    /** Lets the menu's opening or closing animation run to its end. */
    static void animate() {
        // Moves the paused looper's clock one second forward, running every animation frame due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the menu and picks the tool, each once the menu has finished moving. */
    void pick(View tool) {
        editor.floatingButton.performClick();
        animate();
        tool.performClick();
        // Waiting after the click lets the menu finish closing before the tool's own views are
        // checked.
        animate();
    }

    /** Opens the menu, picks the tool and taps item n of its list. */
    void tap(View tool, int n) {
        pick(tool);
        RecyclerView list = editor.effectsList;
        // A RecyclerView only binds the positions it lays out; measuring it 4000 wide with an
        // unbounded height makes item n exist so it can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 4000, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        idle();
    }

    @Test
    public void opensTheCroppedPhotoSavesItAndBuildsThePreviews() {
        // Checked before open, so the later true shows that the menu screen did the setup.
        assertFalse(AppState.isSetupDone(RuntimeEnvironment.getApplication()));
        Bitmap photo = photo();
        open(photo);
        // The very same photo object is shown, not a copy.
        assertSame(photo, shown(LadooMainActivity1.userPhotoView));
        assertEquals(120, shown(LadooMainActivity1.userPhotoRectView).getWidth());
        // One preview per effect, sixteen in all.
        assertEquals(16, AppState.iconCache.size());
        // The photo is also stored under the "img" preference.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(editor).getString("img", "").isEmpty());

        controller.pause().stop().destroy();
        BitmapHolder.bitmap = null;
        // With BitmapHolder emptied, a new editor still has the photo, equal pixel for pixel, in
        // savedBitmap.
        LadooMainActivity1 later = Robolectric.buildActivity(LadooMainActivity1.class).setup().get();
        assertTrue(photo.sameAs(later.savedBitmap));
    }

    @Test
    public void floatingButtonOpensAndClosesTheSixButtonMenu() {
        open(photo());
        ViewGroup content = (ViewGroup) editor.findViewById(android.R.id.content);
        int before = content.getChildCount();
        editor.floatingButton.performClick();
        assertTrue(editor.actionMenu.isOpen());
        // Opening adds the six menu buttons straight to the content view, and closing removes them
        // once its animation has run.
        assertEquals(before + 6, content.getChildCount());
        assertButtonsInside(content);
        editor.floatingButton.performClick();
        animate();
        assertFalse(editor.actionMenu.isOpen());
        assertEquals(before, content.getChildCount());

        // Picking frames closes the menu and shows the scroll view with sixteen frame items.
        pick(editor.framesButton);
        assertFalse(editor.actionMenu.isOpen());
        assertEquals(View.VISIBLE, editor.scrollView.getVisibility());
        assertEquals(16, editor.effectsList.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "land")
    public void openMenuFitsTheLandscapeScreen() {
        // Runs under the land qualifier, so the same check covers a wider, shorter screen.
        open(photo());
        editor.floatingButton.performClick();
        assertButtonsInside((ViewGroup) editor.findViewById(android.R.id.content));
    }

    /** Lays the open menu out and checks each of its buttons lies wholly inside the content view. */
    void assertButtonsInside(ViewGroup content) {
        // Buttons are checked at their final places, so the opening animation is run first.
        animate();
        Rect screen = new Rect(0, 0, content.getWidth(), content.getHeight());
        for (FloatingActionMenu.Item item : editor.actionMenu.getSubActionItems()) {
            Rect button = new Rect(item.view.getLeft(), item.view.getTop(), item.view.getRight(), item.view.getBottom());
            // An empty rect would mean the button was never laid out.
            assertTrue(button + " outside " + screen, !button.isEmpty() && screen.contains(button));
        }
    }

    @Test
    public void chosenPictureGoesThroughTheCropAndBackIntoTheEditor() throws Exception {
        // All permissions are granted up front, so neither the camera nor the gallery route stops
        // at a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HomeAndMenuTest.ALL);
        open(photo());
        pick(editor.chooseButton);
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Cleared so the started() check below sees only what the result started.
        shadowOf(editor).clearNextStartedActivities();
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, HomeAndMenuTest.thumbnailResult());
        // A camera shot taken from the editor goes to the crop screen with is_from_start false, so
        // the crop comes back here.
        assertFalse(started(editor, LadooCropImageActivity1.class).getBooleanExtra("is_from_start", true));

        editor.chooseButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        // The gallery route uses the same request code as ImageSelectionActivity.
        assertEquals(ImagePicker.GALLERY, gallery.requestCode);
        shadowOf(editor).clearNextStartedActivities();
        Uri picked = CropTest.image("gallery.png");
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        started(editor, LadooCropImageActivity1.class);

        // CropTest is used here only for its open helper; the crop screen opens on the image that
        // the gallery result stored.
        CropTest cropScreen = new CropTest();
        cropScreen.open(false);
        cropScreen.activity.findViewById(R.id.buttonDone).performClick();
        idle();
        assertTrue(cropScreen.activity.isFinishing());
        // Pausing and resuming makes the editor read BitmapHolder again; a width of 400 shows that
        // the gallery crop is on screen, not the 120-pixel photo.
        controller.pause().resume();
        assertEquals(400, shown(LadooMainActivity1.userPhotoView).getWidth());
    }

    @Test
    public void chooseWithoutPermissionsAsksForThem() {
        open(photo());
        editor.chooseButton.performClick();
        // Without permissions, choose asks for three of them under request code 234.
        assertEquals(234, shadowOf(editor).getLastRequestedPermission().requestCode);
        assertEquals(3, shadowOf(editor).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void tappedFrameIsShownWithTheRectangleSizedToThePhoto() {
        open(photo());
        // Item 5 is the sixth frame, so it must match the frame6 drawable pixel for pixel.
        tap(editor.framesButton, 5);
        Bitmap frame = ((BitmapDrawable) editor.frameImageView.getDrawable()).getBitmap();
        assertTrue(BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame6).sameAs(frame));
        assertEquals(View.VISIBLE, LadooMainActivity1.userPhotoRectView.getVisibility());
        // The rectangle view takes the photo's 120-pixel height.
        assertEquals(120, shown(LadooMainActivity1.userPhotoRectView).getHeight());
    }

    @Test
    public void overlayIsBlendedAtAlphaNinetyAndTheFirstItemKeepsThePhoto() {
        Bitmap photo = photo();
        open(photo);
        // Item 0 leaves BitmapHolder holding the very same photo.
        tap(editor.overlayButton, 0);
        assertSame(photo, BitmapHolder.bitmap);
        tap(editor.overlayButton, 3);
        int overlay = BitmapFactory.decodeResource(editor.getResources(), R.drawable.overlay_3).getPixel(0, 0);
        int blended = BitmapHolder.bitmap.getPixel(10, 10);
        int original = photo.getPixel(10, 10);
        // Each channel is expected at (overlay × 90 + photo × 165) / 255, within 2: an overlay red
        // of 0 over the photo's red of 200 gives 200 × 165 / 255 ≈ 129.
        assertEquals((Color.red(overlay) * 90 + Color.red(original) * 165) / 255.0, Color.red(blended), 2);
        assertEquals((Color.blue(overlay) * 90 + Color.blue(original) * 165) / 255.0, Color.blue(blended), 2);
        assertSame(BitmapHolder.bitmap, shown(LadooMainActivity1.userPhotoView));
        // The blend goes into a new bitmap, and the original photo's pixel is unchanged.
        assertEquals(original, photo.getPixel(10, 10));
    }

    @Test
    public void eachEffectGivesWhatItsPreviewShows() {
        Bitmap photo = photo();
        open(photo);
        for (int n = 0; n < 16; n++) {
            // Reset each round so every effect starts from the original photo, as its preview did.
            BitmapHolder.bitmap = photo;
            tap(editor.effectButton, n);
            if (n == 0) {
                assertSame(photo, BitmapHolder.bitmap);
            } else {
                // Effect n's result must equal preview n in AppState.iconCache and differ from the
                // photo; item 0 is the entry that applies no effect.
                assertTrue("effect " + n, AppState.iconCache.get(n).sameAs(BitmapHolder.bitmap));
                assertFalse("effect " + n, photo.sameAs(BitmapHolder.bitmap));
            }
        }
    }

    @Test
    public void textDialogRendersTheTextIntoASticker() {
        open(photo());
        File folder = HomeAndMenuTest.publicFolder();
        pick(editor.textButton);
        Dialog text = editor.textDialog;
        RecyclerView fonts = (RecyclerView) text.findViewById(R.id.gridview);
        // The grid is laid out 1080 wide so that item 3 exists to be clicked; that item selects
        // ardina_script.
        assertEquals(47, fonts.getAdapter().getItemCount());
        fonts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        fonts.layout(0, 0, 1080, fonts.getMeasuredHeight());
        fonts.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("ardina_script", AppState.fontName);

        text.findViewById(R.id.iv_color).performClick();
        AlertDialog colours = (AlertDialog) ShadowDialog.getLatestDialog();
        // Colour item 2 sets AppState.textColor to red.
        shadowOf(colours).clickOnItem(2);
        assertEquals(Color.RED, AppState.textColor);

        text.findViewById(R.id.iv_done).performClick();
        // Empty text gives a toast and adds no sticker.
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LadooMainActivity1.stickerView.getChildCount());
        ((EditText) text.findViewById(R.id.et_text)).setText("Hello");
        text.findViewById(R.id.iv_done).performClick();
        // Non-empty text makes exactly one sticker and closes the dialog.
        assertEquals(1, LadooMainActivity1.stickerView.getChildCount());
        assertFalse(text.isShowing());

        editor.showTextDialog();
        // The dialog reopens with the last text still in it.
        assertEquals("Hello", ((EditText) editor.textDialog.findViewById(R.id.et_text)).getText().toString());
        editor.textDialog.findViewById(R.id.iv_share).performClick();
        // Share opens the final screen only once the public folder has an entry: an empty folder
        // gives a toast, and a directory with a saved image's name is enough.
        assertEquals("No photos available in gallery", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(folder, "photoframe_img_1.jpg").mkdir());
        editor.textDialog.findViewById(R.id.iv_share).performClick();
        started(editor, LadooFinalScreenActivity.class);
    }

    File save() {
        File folder = HomeAndMenuTest.publicFolder();
        // Cleared so the scanned-paths check sees only this save.
        ShadowMediaScannerConnection.reset();
        pick(editor.saveButton);
        File[] saved = folder.listFiles();
        // Null when nothing was written, which is what the ad path expects.
        return saved.length == 0 ? null : saved[0];
    }

    @Test
    public void saveWritesTheImageAndTheScanEndsTheSavingDialog() {
        open(photo());
        File saved = save();
        // The name is photoframe_img_ followed by fourteen digits and .jpg.
        assertTrue(saved.getName().matches("photoframe_img_\\d{14}\\.jpg"));
        assertTrue(BitmapFactory.decodeFile(saved.getPath()).getWidth() > 0);
        // The saved path is handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        assertTrue(editor.progressDialog.isShowing());
        // The dialog stays up until the scan-completed callback runs and its posted work is idled.
        new MediaScanListener(editor).onScanCompleted(saved.getAbsolutePath(), null);
        idle();
        assertFalse(editor.progressDialog.isShowing());
    }

    @Test
    public void saveDrawsTheEditorOnTheMainThread() throws Exception {
        open(photo());
        final List<Thread> drawnOn = new CopyOnWriteArrayList<>();
        // A probe view records the thread of every draw call, so any drawing done off the main
        // thread would show up.
        editor.rootLayout.addView(new View(editor) {
            @Override
            public void draw(Canvas canvas) {
                drawnOn.add(Thread.currentThread());
                super.draw(canvas);
            }
        }, new RelativeLayout.LayoutParams(10, 10));
        idle();
        ExecutorService background = Executors.newSingleThreadExecutor();
        // Unlike the base setup, background tasks now run on a real thread, so the save's work
        // leaves the main thread.
        ShadowPausedAsyncTask.overrideExecutor(background);
        File folder = HomeAndMenuTest.publicFolder();
        pick(editor.saveButton);
        // The file appears from another thread, so the loop idles and sleeps until it does, for at
        // most ten seconds.
        long end = System.nanoTime() + 10_000_000_000L;
        do {
            idle();
        } while (folder.list().length == 0 && CropTest.waitABit(end));
        background.shutdown();
        assertEquals(1, folder.list().length);
        assertFalse(drawnOn.isEmpty());
        for (Thread thread : drawnOn) {
            assertSame(Looper.getMainLooper().getThread(), thread);
        }
    }

    @Test
    public void backKeyAsksToLeave() {
        open(photo());
        // A full back press opens the confirm dialog instead of finishing.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(editor.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Each round reopens the dialog through onKeyDown: no and rate close it and keep the
        // editor, while yes finishes it.
        for (int button : new int[]{R.id.tv_no, R.id.tv_rate, R.id.tv_yes}) {
            editor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertEquals("Confirm", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
            confirm.findViewById(button).performClick();
            assertFalse(confirm.isShowing());
            assertEquals(button == R.id.tv_yes, editor.isFinishing());
        }
        // Rate started the first recorded activity, the store page for this app's package.
        Intent store = shadowOf(editor).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + editor.getPackageName(), store.getData().toString());
    }

    @Test
    public void loadedAdIsShownInsteadOfSavingAndTheSaveFollowsIt() {
        open(photo());
        // With the ad marked loaded, save shows the ad and writes nothing, and no progress dialog
        // exists yet.
        editor.interstitialAd.markLoaded();
        assertNull(save());
        assertNull(editor.progressDialog);
        // Dismissing the ad runs the save: one file appears and the progress dialog is created.
        assertTrue(editor.interstitialAd.dismiss());
        idle();
        assertEquals(1, Environment.getExternalStoragePublicDirectory(editor.getString(R.string.app_name)).list().length);
        assertNotNull(editor.progressDialog);
    }

    @Test
    public void textIsBrokenIntoLinesOfFortyCharacters() {
        // The same asset typeface is used for all three renders, so only the text differs between
        // them.
        Typeface mono = Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(), "a.ttf");
        String forty = "0123456789012345678901234567890123456789";
        Bitmap one = LadooMainActivity1.renderTextToBitmap(RuntimeEnvironment.getApplication(), forty, Color.BLACK, mono);
        Bitmap two = LadooMainActivity1.renderTextToBitmap(RuntimeEnvironment.getApplication(), forty + "0", Color.BLACK, mono);
        Bitmap three = LadooMainActivity1.renderTextToBitmap(RuntimeEnvironment.getApplication(), forty + forty + "01234", Color.BLACK, mono);
        // Lines hold at most forty characters: 41 characters give two lines and 85 give three (40
        // + 40 + 5), while the width stays that of one full line.
        assertEquals(one.getWidth(), two.getWidth());
        assertEquals(one.getWidth(), three.getWidth());
        assertEquals(2.0, two.getHeight() / (double) one.getHeight(), 0.3);
        assertEquals(3.0, three.getHeight() / (double) one.getHeight(), 0.4);
    }
}
