// Stand-in for Glide 3's bitmap request builder under the shrunk name the app calls; hands on to
// com.github.bumptech.glide 3.7.0.
package c.b.a;

import android.graphics.Bitmap;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;

public class c_2<T> {

    public final DrawableTypeRequest<T> request;
    public BitmapRequestBuilder<T, Bitmap> builder;

    public c_2(DrawableTypeRequest<T> request) {
        this.request = request;
    }

    /** Loads as a bitmap. */
    public c_2<T> d() {
        builder = request.asBitmap();
        return this;
    }

    /** Disk cache strategy. */
    public c_2<T> a(c.b.a.d.b.b_2 strategy) {
        builder = builder.diskCacheStrategy(strategy.strategy);
        return this;
    }

    /** Skip the memory cache. */
    public c_2<T> a(boolean skip) {
        builder = builder.skipMemoryCache(skip);
        return this;
    }

    /** The size to load at. */
    public c_2<T> a_6(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    /** Loads into the target. */
    public c.b.a.h.b.g<Bitmap> a(c.b.a.h.b.g<Bitmap> target) {
        return builder.into(target);
    }
}
