/*
 * Listener for the Albums interstitial. When the user closes the ad, it hands control back to the
 * menu by calling the static resumePhotos with the activity it was built with.
 */
package app.core;

import com.cybeno.LadooSplash_MenuActivity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Goes on to the saved photos once the Albums ad is closed.
 */
public class AlbumsAdListener implements InterstitialAdListener {

    public final LadooSplash_MenuActivity activity;

    public AlbumsAdListener(LadooSplash_MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
        LadooSplash_MenuActivity.resumePhotos(activity);
    }
}
