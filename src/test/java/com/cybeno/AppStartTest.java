/*
 * Drives the splash screen on Robolectric's paused main looper, moving its clock forward by hand
 * to check the timer. The dots animate within the first second, nothing is launched after nine
 * seconds, and the home screen is started at ten. A second test checks that leaving the splash
 * stops the timer and that coming back starts a full ten seconds again.
 */
package com.cybeno;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.editor.util.AppState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does, lets the splash's timer run and prints each screen it
 * reaches. The README's start command runs this.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void splashOpensHomeAfterTenSeconds() {
        Activity splash = start(LadooSplash_screen.class, null);
        System.out.println("screen: " + splash.getClass().getSimpleName());
        TextView dots = (TextView) splash.findViewById(R.id.dots);
        String before = dots.getText().toString();
        // One second of looper time is enough for the dots text to change and for the screen
        // height to be stored.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(before, dots.getText().toString());
        assertTrue(AppState.screenHeight > 0);
        // Nine seconds in, no activity has been started yet; the tenth second starts home and
        // finishes the splash.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent home = started(splash, LadooSplashHomeActivity.class);
        assertTrue(splash.isFinishing());
        Activity homeScreen = start(LadooSplashHomeActivity.class, home);
        System.out.println("screen: " + homeScreen.getClass().getSimpleName());
    }

    @Test
    public void leavingTheSplashCancelsTheTimerAndComingBackStartsItAgain() {
        ActivityController<LadooSplash_screen> splash = Robolectric.buildActivity(LadooSplash_screen.class).setup();
        // Pausing and stopping must cancel the pending launch, so even eleven seconds later
        // nothing is started.
        splash.pause().stop();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.restart().resume();
        // After restart, the full ten seconds must pass again before home is started.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        started(splash.get(), LadooSplashHomeActivity.class);
    }
}
