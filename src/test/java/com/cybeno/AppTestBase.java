/*
 * Shared base for the app's Robolectric tests. Before each test it clears the static state that
 * screens pass data through. It also offers helpers to run queued main-thread work, to start an
 * activity through its whole startup, and to check which activity another one launched.
 */
package com.cybeno;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.editor.image.ActiveImage;
import app.editor.image.BitmapHolder;
import app.editor.util.AppState;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app's screens under Robolectric, the way Android joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {

    @Before
    public void resetSharedState() {
        // Background tasks run at once, so their results are on the main looper when a test idles it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These statics outlive each test in the same process, so each is reset to keep one test's
        // images, files and text from leaking into the next.
        AppState.imageUri = null;
        AppState.captureUri = null;
        AppState.pendingAction = "null";
        AppState.iconCache.clear();
        AppState.photoFiles.clear();
        AppState.frameIndex = 0;
        AppState.hasSavedText = false;
        AppState.savedText = "";
        AppState.textColor = 0;
        BitmapHolder.bitmap = null;
        BitmapHolder.offset.reset();
        ActiveImage.bitmap = null;
    }

    /**
     * Runs every task already due on the main looper without moving its clock forward.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that `from` started, which must be of the given type. */
    public static Intent started(Activity from, Class<?> type) {
        // Takes the next recorded start off the queue, so a second call sees the start after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        // Compares class names, so a start of the wrong screen fails with both names shown.
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
