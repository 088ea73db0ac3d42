// Stand-in for the circular floating action menu's DefaultAnimationHandler under the shrunk name
// the app calls: puts an opening item at its place and takes a closing one away.
package c.k.a.a.a;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public class a_2 extends b_2 {

    @Override
    public void a(c.k.a.a.a_2.b_2 item, b_2.a_2 phase) {
        if (phase == b_2.a_2.OPENING) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) item.e.getLayoutParams();
            params.setMargins(item.a, item.b, 0, 0);
            item.e.setLayoutParams(params);
        } else {
            ((ViewGroup) a.b()).removeView(item.e);
        }
    }
}
