// Stand-in for SimpleCropView's CropImageView: an ImageView that keeps the shown bitmap and really loads, rotates, crops and saves it.
// The crop frame is the largest centred rectangle of the mode's ratio; no touch handling,
// no overlay drawing, no animation.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends ImageView {

    /** Crop modes. */
    public enum CropMode { FIT_IMAGE, SQUARE, RATIO_3_4, RATIO_4_3, RATIO_9_16, RATIO_16_9, FREE, CIRCLE, CIRCLE_SQUARE }

    /** Rotation steps. */
    public enum RotateDegrees { ROTATE_90D, ROTATE_M90D }

    // No initializer: ImageView's constructor may already set it through setImageDrawable.
    private Bitmap bitmap;
    private CropMode mode = CropMode.FREE;
    /** Set by setCustomRatio; cleared by setCropMode. */
    private int customX, customY;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public void setCropMode(CropMode cropMode) {
        mode = cropMode == null ? CropMode.FREE : cropMode;
        customX = customY = 0;
    }

    /** Custom crop ratio, width : height. */
    public void setCustomRatio(int ratioX, int ratioY) {
        if (ratioX <= 0 || ratioY <= 0) {
            return; // not a usable ratio; keep the current one
        }
        // The library switches to its CUSTOM mode here; this keeps the mode, and the ratio
        // overrides it until the next setCropMode.
        customX = ratioX;
        customY = ratioY;
    }

    /** Rotates the shown bitmap by +90 or -90 degrees and shows the result. */
    public void rotateImage(RotateDegrees angle) {
        if (bitmap == null || angle == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle == RotateDegrees.ROTATE_90D ? 90 : -90);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /**
     * The crop frame on the shown bitmap: the largest centred rectangle of the current ratio, or
     * the whole image for FREE and FIT_IMAGE. Null when no bitmap is shown.
     */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] ratio = ratio();
        if (ratio == null) {
            return new Rect(0, 0, w, h);
        }
        long rx = ratio[0], ry = ratio[1];
        int cw, ch;
        if (w * ry <= h * rx) { // image is relatively narrower: full width
            cw = w;
            ch = (int) (w * ry / rx);
        } else {                // relatively wider: full height
            ch = h;
            cw = (int) (h * rx / ry);
        }
        cw = Math.max(1, cw);
        ch = Math.max(1, ch);
        int left = (w - cw) / 2, top = (h - ch) / 2;
        return new Rect(left, top, left + cw, top + ch);
    }

    /** {width, height} of the current ratio, or null when the whole image is used. */
    private int[] ratio() {
        if (customX > 0 && customY > 0) {
            return new int[] {customX, customY};
        }
        switch (mode) {
            case SQUARE:
            case CIRCLE:
            case CIRCLE_SQUARE: return new int[] {1, 1};
            case RATIO_3_4: return new int[] {3, 4};
            case RATIO_4_3: return new int[] {4, 3};
            case RATIO_9_16: return new int[] {9, 16};
            case RATIO_16_9: return new int[] {16, 9};
            default: return null; // FREE, FIT_IMAGE
        }
    }

    /**
     * Crops the shown bitmap, hands it to cropCallback, then writes it as PNG to saveUri, on the UI
     * thread's next turn, as the library answers later. Crop failures go to cropCallback, write
     * failures to saveCallback.
     */
    public void startCrop(final Uri saveUri, final CropCallback cropCallback, final SaveCallback saveCallback) {
        post(() -> cropAndSave(saveUri, cropCallback, saveCallback));
    }

    private void cropAndSave(Uri saveUri, CropCallback cropCallback, SaveCallback saveCallback) {
        Bitmap cropped;
        try {
            if (bitmap == null) {
                throw new IllegalStateException("no image to crop");
            }
            cropped = crop();
        } catch (Exception e) {
            if (cropCallback != null) {
                cropCallback.onError(e);
            }
            return;
        }
        if (cropCallback != null) {
            cropCallback.onSuccess(cropped);
        }
        // A successful write tells saveCallback nothing, while the library calls its onSuccess
        // with the saved Uri.
        try {
            OutputStream out = getContext().getContentResolver().openOutputStream(saveUri);
            if (out == null) {
                throw new IOException("cannot open " + saveUri);
            }
            try {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            if (saveCallback != null) {
                saveCallback.onError(e);
            }
        }
    }

    private Bitmap crop() {
        Rect r = getCropRect();
        Bitmap cut = Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
        Bitmap out = cut.copy(Bitmap.Config.ARGB_8888, true);
        if (mode == CropMode.CIRCLE && customX == 0) {
            // Make everything outside the inscribed circle transparent.
            int w = out.getWidth(), h = out.getHeight();
            int[] px = new int[w * h];
            out.getPixels(px, 0, w, 0, 0, w, h);
            double cx = w / 2.0, cy = h / 2.0, radius = Math.min(w, h) / 2.0;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    double dx = x + 0.5 - cx, dy = y + 0.5 - cy;
                    if (dx * dx + dy * dy > radius * radius) {
                        px[y * w + x] = Color.TRANSPARENT;
                    }
                }
            }
            out.setHasAlpha(true);
            out.setPixels(px, 0, w, 0, 0, w, h);
        }
        return out;
    }

    /** Loads the image at uri and shows it, then tells loadCallback; failures go to it too. */
    public void startLoad(final Uri uri, final LoadCallback loadCallback) {
        post(() -> load(uri, loadCallback));
    }

    private void load(Uri uri, LoadCallback loadCallback) {
        Bitmap loaded;
        try {
            InputStream in = getContext().getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            try {
                // Decodes at full size and ignores EXIF orientation, whereas the library samples
                // large images down and applies the stored rotation.
                loaded = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (loaded == null) {
                throw new IOException("cannot decode " + uri);
            }
        } catch (Exception e) {
            if (loadCallback != null) {
                loadCallback.onError(e);
            }
            return;
        }
        setImageBitmap(loaded);
        if (loadCallback != null) {
            loadCallback.onSuccess();
        }
    }
}
