/*
 * Holds a cropped bitmap and its receiver until the crop's interstitial closes, then passes the
 * bitmap to the receiver's onSuccess on each dismissal.
 */
package app.crop;

import android.graphics.Bitmap;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Delivers the crop once the interstitial shown for it is closed; the ad is used up by then, so
 * the listener hands the bitmap straight on.
 */
public class CropResultHandler implements InterstitialAdListener {

    public final CropFragment.BitmapReadyListener listener;
    public final Bitmap bitmap;

    public CropResultHandler(CropFragment.BitmapReadyListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
        listener.onSuccess(bitmap);
    }
}
