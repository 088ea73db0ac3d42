// Stand-in for the circular floating action menu's FloatingActionMenu under the shrunk name the
// app calls: a click on the main view opens the items on an arc around it, or closes them.
package c.k.a.a;

import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class a_2 {

    public final View main;
    public final int startAngle;
    public final int endAngle;
    public final int radius;
    public final List<b_2> items;
    public final c.k.a.a.a.b_2 handler;
    public final boolean animated;
    /** Told when the menu opens and closes. */
    public d_2 g;
    /** True while open. */
    public boolean i;

    public a_2(View main, int startAngle, int endAngle, int radius, List<b_2> items,
               c.k.a.a.a.b_2 handler, boolean animated, d_2 listener) {
        this.main = main;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.radius = radius;
        this.items = items;
        this.handler = handler;
        this.animated = animated;
        this.g = listener;
        handler.a = this;
        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (i) {
                    a(a_2.this.animated);
                } else {
                    open();
                }
            }
        });
    }

    /** The main view's centre in the content view. */
    public Point a() {
        int[] mainPlace = new int[2];
        int[] contentPlace = new int[2];
        main.getLocationOnScreen(mainPlace);
        b().getLocationOnScreen(contentPlace);
        return new Point(mainPlace[0] - contentPlace[0] + main.getWidth() / 2,
                mainPlace[1] - contentPlace[1] + main.getHeight() / 2);
    }

    /** The activity's content view, which holds the open items. */
    public View b() {
        return main.getRootView().findViewById(android.R.id.content);
    }

    public void open() {
        Point center = a();
        int span = endAngle - startAngle;
        int steps = Math.abs(span) >= 360 || items.size() <= 1 ? items.size() : items.size() - 1;
        for (int n = 0; n < items.size(); n++) {
            b_2 item = items.get(n);
            if (item.c == 0 || item.d == 0) {
                item.c = item.e.getLayoutParams().width;
                item.d = item.e.getLayoutParams().height;
            }
            double angle = Math.toRadians(startAngle + (steps == 0 ? 0 : span * n / (double) steps));
            item.a = center.x + (int) (radius * Math.cos(angle)) - item.c / 2;
            item.b = center.y + (int) (radius * Math.sin(angle)) - item.d / 2;
            if (item.e.getParent() == null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(item.c, item.d, Gravity.TOP | Gravity.LEFT);
                params.setMargins(center.x - item.c / 2, center.y - item.d / 2, 0, 0);
                ((ViewGroup) b()).addView(item.e, params);
            }
        }
        handler.a(center);
        i = true;
        if (g != null) {
            g.b(this);
        }
    }

    /** Closes the menu. */
    public void a(boolean animated) {
        for (b_2 item : items) {
            handler.a(item, c.k.a.a.a.b_2.a_2.CLOSING);
        }
        i = false;
        if (g != null) {
            g.a(this);
        }
    }

    /** One item: its place (a, b), size (c, d) and view (e). */
    public static class b_2 {
        public int a;
        public int b;
        public int c;
        public int d;
        public View e;

        public b_2(View view, int width, int height) {
            this.e = view;
            this.c = width;
            this.d = height;
        }
    }

    /** Told when the menu opens (b) and closes (a). */
    public interface d_2 {
        void b(a_2 menu);

        void a(a_2 menu);
    }
}
