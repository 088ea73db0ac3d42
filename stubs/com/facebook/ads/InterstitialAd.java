// Stand-in for Facebook Audience Network's InterstitialAd. There is no ad server here, so no ad
// ever loads; only a test may mark one loaded (markLoaded), and dismiss() is the user closing a
// shown ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public final Context context;
    public final String placementId;
    private boolean loaded;
    private boolean showing;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * Requests nothing, unlike the library; only markLoaded loads an ad.
     */
    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Shows a loaded ad, which is then used up. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        // Unlike the library, the listener hears no display event.
        showing = true;
        return true;
    }

    public boolean show(InterstitialAdListener listener) {
        setAdListener(listener);
        return show();
    }

    /** For tests: an ad has loaded. */
    public void markLoaded() {
        loaded = true;
    }

    /** For tests: the user closes the shown ad. */
    public boolean dismiss() {
        if (!showing) {
            return false;
        }
        showing = false;
        if (listener != null) {
            listener.onInterstitialDismissed(this);
        }
        return true;
    }
}
