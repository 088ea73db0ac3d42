/*
 * Finishes a save that was put off behind an interstitial, once the user closes that ad.
 */
package app.editor;

import android.view.View;

import app.editor.image.BitmapHolder;

import com.cybeno.LadooMainActivity1;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * The ad shown instead of a save has closed: the save goes on, as Save does without an ad.
 */
public class AdDismissListener implements InterstitialAdListener {

    public final LadooMainActivity1 activity;

    public AdDismissListener(LadooMainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
        // With no photo loaded there is nothing to save, so closing the ad then does nothing.
        if (BitmapHolder.bitmap != null) {
            LadooMainActivity1.userPhotoRectView.setVisibility(View.GONE);
            LadooMainActivity1.stickerView.unselectAll();
            LadooMainActivity1.stickerView.invalidate();
            // SaveImageTask is an inner class of the activity, hence the qualified new; it runs
            // with an empty argument array after the rectangle is hidden and the stickers are
            // redrawn unselected.
            activity.new SaveImageTask(null).execute(new String[0]);
        }
    }
}
