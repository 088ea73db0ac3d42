// Stand-in for Glide 3's DiskCacheStrategy under the shrunk name the app calls.
package c.b.a.d.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public enum b_2 {
    NONE(DiskCacheStrategy.NONE);

    public final DiskCacheStrategy strategy;

    b_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
