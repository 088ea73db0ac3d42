/*
 * Creates the editor's interstitials for the activity and starts loading each at once, so the ad
 * may already be fetched when a caller shows it.
 */
package app.editor;

import com.cybeno.LadooMainActivity1;
import com.facebook.ads.InterstitialAd;

/**
 * The editor's interstitials.
 */
public class AdHelper {

    public final LadooMainActivity1 activity;

    public AdHelper(LadooMainActivity1 activity) {
        this.activity = activity;
    }

    public InterstitialAd createInterstitial() {
        return load("YOUR_INTERSTITIAL_PLACEMENT_ID");
    }

    public InterstitialAd createBackupInterstitial() {
        return load("YOUR_BACKUP_PLACEMENT_ID");
    }

    /**
     * Each call makes and loads a fresh ad object; two calls give two separate ads.
     */
    public InterstitialAd load(String placementId) {
        InterstitialAd ad = new InterstitialAd(activity, placementId);
        ad.loadAd();
        return ad;
    }
}
