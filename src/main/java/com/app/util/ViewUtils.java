/*
 * Paints a LinearLayout with the windowBackground colour from the app's resources; the helper
 * keeps no state and needs no call order.
 */
package com.app.util;

import android.widget.LinearLayout;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

public class ViewUtils {

    /** Gives a screen's root layout the app's window background. */
    public static void applyStyle(LinearLayout layout) {
        layout.setBackgroundColor(layout.getResources().getColor(R.color.windowBackground));
    }
}
