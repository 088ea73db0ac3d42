// Stand-in for the waiting-dots library's DotsTextView: a TextView whose dots count up, one more
// every half second, once start() starts them.
package pl.tajchert.waitingdots;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DotsTextView extends TextView {

    private int dots;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Cycles plain text through zero to three dots, not the library's jumping-dot
            // animation.
            dots = (dots + 1) % 4;
            setText("...".substring(0, dots));
            postDelayed(this, 500);
        }
    };

    public DotsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the dots. */
    public void start() {
        removeCallbacks(tick);
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
