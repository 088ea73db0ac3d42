// Stand-in for Facebook Audience Network's InterstitialAdListener: told when a shown ad is closed.
package com.facebook.ads;

/**
 * Lacks the library's other callbacks.
 */
public interface InterstitialAdListener {
    void onInterstitialDismissed(InterstitialAd ad);
}
