/*
 * Listener for the Photos interstitial. When the user closes the ad, it hands control back to the
 * menu by calling the static resumeImageSelection with the activity it was built with.
 */
package app.core;

import com.cybeno.LadooSplash_MenuActivity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Goes on to image selection once the Photos ad is closed.
 */
public class PhotosAdListener implements InterstitialAdListener {

    public final LadooSplash_MenuActivity activity;

    public PhotosAdListener(LadooSplash_MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
        LadooSplash_MenuActivity.resumeImageSelection(activity);
    }
}
