/*
 * Provides a connectivity check and a set of bitmap filters written in plain Java. Every filter
 * copies the source pixels out with getPixels, computes new ARGB ints and builds a fresh ARGB_8888
 * bitmap, so the input is never changed and its alpha carries over. Per-pixel filters pass a
 * lambda to map, neighbourhood filters pass a kernel to convolve, and vignette walks the pixels
 * itself. Most results pass through rgb, which clamps each channel to 0..255 before packing.
 */
package app.editor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;

import java.util.Arrays;

/** Network check and pure-Java bitmap colour effects used by the photo editor. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** Maps one pixel's red, green and blue channels to a packed 0xRRGGBB value. */
    private interface Rgb {
        /**
         * Each channel arrives as 0..255, and map keeps only the low 24 bits of the result.
         */
        int apply(int r, int g, int b);
    }

    /** Returns true when there is an active, connected network. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context ctx) {
        // A null service is treated as offline, as is a missing or unconnected active network.
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Grayscale using the luma weights 0.299/0.587/0.114. */
    public static Bitmap grayscale(Context c, Bitmap b) {
        // For example, pure red (255,0,0) gives luma 76, so the pixel becomes (76,76,76).
        return map(b, (r, g, bl) -> { int y = luma(r, g, bl); return rgb(y, y, y); });
    }

    /** Classic sepia tone matrix. */
    public static Bitmap sepia(Context c, Bitmap b) {
        // Sums can exceed 255 and are truncated, then clamped; white gives 344, 306 and 238, so it
        // turns (255,255,238).
        return map(b, (r, g, bl) -> rgb(
                (int) (0.393 * r + 0.769 * g + 0.189 * bl),
                (int) (0.349 * r + 0.686 * g + 0.168 * bl),
                (int) (0.272 * r + 0.534 * g + 0.131 * bl)));
    }

    /** Boosts one channel by percent: type 1 red, 2 green, 3 blue (other types leave the colours unchanged). */
    public static Bitmap boostChannel(Bitmap b, int type, float percent) {
        // For example, percent 20 gives k = 1.2, so 200 becomes 240 and 250 becomes 300, clamped
        // to 255; a negative percent darkens the channel.
        final float k = 1f + percent / 100f;
        return map(b, (r, g, bl) -> rgb(
                type == 1 ? Math.round(r * k) : r,
                type == 2 ? Math.round(g * k) : g,
                type == 3 ? Math.round(bl * k) : bl));
    }

    /** Negative: inverts each colour channel. */
    public static Bitmap negative(Context c, Bitmap b) {
        return map(b, (r, g, bl) -> rgb(255 - r, 255 - g, 255 - bl));
    }

    /** Brightness: adds 60 to each channel. */
    public static Bitmap brighten(Context c, Bitmap b) {
        // For example, 200 becomes 260, clamped to 255.
        return map(b, (r, g, bl) -> rgb(r + 60, g + 60, bl + 60));
    }

    /** Contrast x1.5 around the mid value 128. */
    public static Bitmap increaseContrast(Bitmap b) {
        // For example, 200 becomes 236 and 50 becomes 11; 213 and above reach 255, and 42 and
        // below reach 0.
        return map(b, (r, g, bl) -> rgb(contrast(r), contrast(g), contrast(bl)));
    }

    /** Posterize to 4 levels per channel (0, 85, 170, 255). */
    public static Bitmap posterize(Bitmap b) {
        // The shift keeps the top two bits as a level 0..3; for example, 200 >> 6 = 3 gives 255,
        // and 100 >> 6 = 1 gives 85.
        return map(b, (r, g, bl) -> rgb((r >> 6) * 85, (g >> 6) * 85, (bl >> 6) * 85));
    }

    /** Warm: red +30, blue -30. */
    public static Bitmap warm(Context c, Bitmap b) {
        // The shifts are clamped, so red 240 only rises to 255 and blue 10 drops to 0.
        return map(b, (r, g, bl) -> rgb(r + 30, g, bl - 30));
    }

    /** Cool: blue +30, red -30. */
    public static Bitmap cool(Bitmap b) {
        return map(b, (r, g, bl) -> rgb(r - 30, g, bl + 30));
    }

    /** Black and white: white where luma is at least 128, black otherwise. */
    public static Bitmap blackAndWhite(Bitmap b) {
        // The literals are already in 0xRRGGBB form, so they skip rgb; for example, gray 128 turns
        // white and 127 turns black.
        return map(b, (r, g, bl) -> luma(r, g, bl) >= 128 ? 0xFFFFFF : 0x000000);
    }

    /** Channel swap: new red = old blue, new green = old red, new blue = old green. */
    public static Bitmap swapChannels(Bitmap b) {
        // For example, pure red (255,0,0) becomes pure green (0,255,0).
        return map(b, (r, g, bl) -> rgb(bl, r, g));
    }

    /** Fade: mixes 40% towards gray 128. */
    public static Bitmap fade(Context c, Bitmap b) {
        // For example, 0 becomes 51 and 255 becomes 204, so the range narrows to 51..204.
        return map(b, (r, g, bl) -> rgb(mix(r, 128, 0.4f), mix(g, 128, 0.4f), mix(bl, 128, 0.4f)));
    }

    /** Gamma 0.6: brightens the mid-tones, keeps black and white. */
    public static Bitmap gamma(Bitmap b) {
        // The 256-entry table computes the curve once rather than per pixel; for example, entry
        // 128 is 169, while 0 and 255 map to themselves.
        final int[] lut = new int[256];
        for (int i = 0; i < 256; i++) {
            lut[i] = (int) Math.round(255.0 * Math.pow(i / 255.0, 0.6));
        }
        return map(b, (r, g, bl) -> rgb(lut[r], lut[g], lut[bl]));
    }

    /** Tint: multiplies each channel by the colour's channel / 255. */
    public static Bitmap tint(Bitmap b, int color) {
        // For example, colour 0xFF8000 gives (255,128,0): red is kept, green 100 becomes 50, and
        // blue goes to 0. The colour's alpha byte is ignored.
        final int cr = (color >> 16) & 0xFF, cg = (color >> 8) & 0xFF, cb = color & 0xFF;
        return map(b, (r, g, bl) -> rgb(r * cr / 255, g * cg / 255, bl * cb / 255));
    }

    /** Box blur with radius 2 (5x5 average), edges clamped. */
    public static Bitmap blur(Context c, Bitmap b) {
        // Every weight is 1/25, so the 25 neighbours are averaged; near an edge the clamped lookup
        // repeats the border pixels.
        float[] k = new float[25];
        Arrays.fill(k, 1f / 25f);
        return convolve(b, k, 2);
    }

    /** Sharpen with the 3x3 kernel (0,-1,0,-1,5,-1,0,-1,0). */
    public static Bitmap sharpen(Context c, Bitmap b) {
        // The weights sum to 1, so flat areas keep their colour and only differences between
        // neighbours are amplified.
        return convolve(b, new float[] {0, -1, 0, -1, 5, -1, 0, -1, 0}, 1);
    }

    /** Vignette: darkens by distance from the centre, corners to about 40%. */
    public static Bitmap vignette(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = pixels(b);
        double cx = (w - 1) / 2.0, cy = (h - 1) / 2.0;
        // max is the squared distance from the centre to a corner, so d2 runs from 0 at the centre
        // to 1 at a corner; the 1e-9 floor keeps a 1x1 bitmap from dividing by zero.
        double max = Math.max(1e-9, cx * cx + cy * cy);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                double d2 = ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / max;
                // For example, on a 101x101 bitmap the pixel (0,50) has d2 = 0.5 and f = 0.7.
                float f = (float) (1.0 - 0.6 * d2);
                int p = px[i];
                px[i] = (p & 0xFF000000) | rgb(Math.round(((p >> 16) & 0xFF) * f),
                        Math.round(((p >> 8) & 0xFF) * f), Math.round((p & 0xFF) * f));
            }
        }
        return create(px, w, h);
    }

    /** Blends 50% with the given colour. */
    public static Bitmap blendColor(Bitmap b, int color) {
        final int cr = (color >> 16) & 0xFF, cg = (color >> 8) & 0xFF, cb = color & 0xFF;
        // For example, red 200 with a colour whose red is 0 gives 100; the colour's alpha byte is
        // ignored.
        return map(b, (r, g, bl) -> rgb((r + cr) / 2, (g + cg) / 2, (bl + cb) / 2));
    }

    /** Emboss with the 3x3 kernel (-2,-1,0,-1,1,1,0,1,2). */
    public static Bitmap emboss(Context c, Bitmap b) {
        // These weights also sum to 1, so a uniform area keeps its colour, and results outside
        // 0..255 are clamped.
        return convolve(b, new float[] {-2, -1, 0, -1, 1, 1, 0, 1, 2}, 1);
    }

    // ---- helpers ----

    /** Applies fn to every pixel's colour channels; alpha is kept. */
    private static Bitmap map(Bitmap src, Rgb fn) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            // Alpha comes from the source and the filter result is masked to 24 bits, so no filter
            // can change transparency.
            px[i] = (p & 0xFF000000) | (fn.apply((p >> 16) & 0xFF, (p >> 8) & 0xFF, p & 0xFF) & 0xFFFFFF);
        }
        return create(px, src.getWidth(), src.getHeight());
    }

    /** Applies a square (2*radius+1)^2 kernel to the colour channels with clamped edges; alpha is kept. */
    private static Bitmap convolve(Bitmap src, float[] kernel, int radius) {
        int w = src.getWidth(), h = src.getHeight(), size = 2 * radius + 1;
        int[] in = pixels(src);
        int[] out = new int[in.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0, g = 0, bl = 0;
                for (int ky = -radius; ky <= radius; ky++) {
                    // Rows and columns beyond the border are clamped to the nearest edge, so x = 0
                    // with radius 2 reads column 0 three times.
                    int row = Math.min(h - 1, Math.max(0, y + ky)) * w;
                    for (int kx = -radius; kx <= radius; kx++) {
                        int p = in[row + Math.min(w - 1, Math.max(0, x + kx))];
                        // The kernel is row-major, so for radius 1 the centre weight is kernel[4].
                        float k = kernel[(ky + radius) * size + (kx + radius)];
                        r += ((p >> 16) & 0xFF) * k;
                        g += ((p >> 8) & 0xFF) * k;
                        bl += (p & 0xFF) * k;
                    }
                }
                // Reads only from in and writes only to out, so every pixel sees unfiltered
                // neighbours; alpha again comes from the source pixel.
                out[y * w + x] = (in[y * w + x] & 0xFF000000) | rgb(Math.round(r), Math.round(g), Math.round(bl));
            }
        }
        return create(out, w, h);
    }

    /** Reads all pixels of the bitmap as ARGB ints (the bitmap itself is not changed). */
    private static int[] pixels(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        // Needs w * h ints: a 1000x1000 bitmap needs 4 MB here, and as much again for the result.
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        return px;
    }

    /** Creates a new mutable ARGB_8888 bitmap holding the given pixels. */
    private static Bitmap create(int[] px, int w, int h) {
        // The result is always ARGB_8888, whatever the source's config.
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** Packs three channels, each clamped to 0..255, into 0xRRGGBB. */
    private static int rgb(int r, int g, int b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    /** Clamps a channel value to 0..255. */
    private static int clamp(int x) {
        return x < 0 ? 0 : (x > 255 ? 255 : x);
    }

    /** Luma (0.299 R + 0.587 G + 0.114 B), rounded. */
    private static int luma(int r, int g, int b) {
        // Adding 0.5 before the cast rounds non-negative values to nearest; for example,
        // (100,150,200) gives 140.75, which becomes 141.
        return (int) (0.299f * r + 0.587f * g + 0.114f * b + 0.5f);
    }

    /** Contrast x1.5 around 128 for one channel. */
    private static int contrast(int x) {
        // The result can leave 0..255 (255 gives 319), and rgb clamps it afterwards.
        return Math.round((x - 128) * 1.5f + 128);
    }

    /** Moves x the given fraction of the way towards target. */
    private static int mix(int x, int target, float t) {
        // For example, x 0, target 128 and t 0.4 give 51; t 0 keeps x, and t 1 returns target.
        return Math.round(x + (target - x) * t);
    }
}
