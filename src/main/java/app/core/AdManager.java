/*
 * Builds the two interstitials that the menu shows before Photos and before Albums, both bound to
 * one activity. Callers start loading each ad ahead of time with loadFirstAd or loadSecondAd, then
 * read it back through the getters or the public fields.
 */
package app.core;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

/**
 * The interstitials of the menu's Photos and Albums.
 */
public class AdManager {

    public final InterstitialAd photosInterstitial;
    public final InterstitialAd albumsInterstitial;

    public AdManager(Activity activity) {
        photosInterstitial = new InterstitialAd(activity, "YOUR_PHOTOS_PLACEMENT_ID");
        albumsInterstitial = new InterstitialAd(activity, "YOUR_ALBUMS_PLACEMENT_ID");
    }

    public void loadFirstAd() {
        photosInterstitial.loadAd();
    }

    public void loadSecondAd() {
        albumsInterstitial.loadAd();
    }

    public InterstitialAd getPhotosInterstitial() {
        return photosInterstitial;
    }

    public InterstitialAd getAlbumsInterstitial() {
        return albumsInterstitial;
    }
}
