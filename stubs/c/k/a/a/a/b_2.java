// Stand-in for the circular floating action menu's MenuAnimationHandler under the shrunk name the
// app calls: brings each item of the menu to its place.
package c.k.a.a.a;

import android.graphics.Point;

public abstract class b_2 {

    /** The menu. */
    public c.k.a.a.a_2 a;

    public enum a_2 { OPENING, CLOSING }

    /** Opens the menu from its centre. */
    public void a(Point center) {
        for (c.k.a.a.a_2.b_2 item : a.items) {
            a(item, a_2.OPENING);
        }
    }

    public abstract void a(c.k.a.a.a_2.b_2 item, a_2 phase);
}
