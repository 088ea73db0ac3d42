/*
 * Holds process-wide state: a static handle to the running Application, one shared AppConfig and
 * AdState, and an interstitial. The interstitial starts loading when the process starts, so it may
 * be ready by the time a crop ends.
 */
package com.cybeno;

import android.app.Application;

import com.facebook.ads.InterstitialAd;

public class LadooMainApplication extends Application {

    public static LadooMainApplication instance;
    public static AppConfig appConfig = new AppConfig();
    public static AdState adState = new AdState();
    /** The app-wide interstitial, shown when a crop is done. */
    public InterstitialAd interstitial;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that other code can reach the application through the static field.
        instance = this;
        interstitial = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitial.loadAd();
    }

    public boolean isAdLoaded() {
        // interstitial is null until onCreate runs, so this is false before then.
        return interstitial != null && interstitial.isAdLoaded();
    }

    /** Switches of the app's remote configuration; none is fetched here. */
    public static class AppConfig {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }

    /** The other ad network's interstitial, once it has one. */
    public static class AdState {
        /**
         * Null until an ad is stored; isReady tests only for that.
         */
        public c.f.b.a.a.g_2 ad;

        public boolean isReady() {
            return ad != null;
        }
    }
}
