// Stand-in for Glide 3's SimpleTarget under the shrunk name the app calls: Glide's
// onResourceReady is handed on to a(resource, animation).
package c.b.a.h.b;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public abstract class g<Z> extends SimpleTarget<Z> {

    public abstract void a(Object resource, c.b.a.h.a.c_2 animation);

    @Override
    public void onResourceReady(Z resource, GlideAnimation<? super Z> animation) {
        a(resource, null);
    }
}
