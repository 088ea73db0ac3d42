// Stand-in for the circular floating action menu's SubActionButton under the shrunk name the
// app calls: a FrameLayout that holds one content view.
package c.k.a.a;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class d_2 extends FrameLayout {

    public d_2(Activity activity, FrameLayout.LayoutParams params, View content) {
        super(activity);
        setLayoutParams(params);
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Builds sub action buttons of the default size. */
    public static class a_2 {
        public final Activity activity;
        /** The content view of the next button. */
        public View e;

        public a_2(Activity activity) {
            this.activity = activity;
        }

        public d_2 a() {
            int size = (int) (56 * activity.getResources().getDisplayMetrics().density);
            return new d_2(activity, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.LEFT), e);
        }
    }
}
