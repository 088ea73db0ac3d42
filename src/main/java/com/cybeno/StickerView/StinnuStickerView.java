/*
 * Extends the dragging sticker layer with a way to clear every sticker's selected state before the
 * view is captured.
 */
package com.cybeno.StickerView;

import android.content.Context;
import android.util.AttributeSet;

import com.cybeno.StickerView1.Stinnu1StickerView1;

/**
 * The editor's text stickers.
 */
public class StinnuStickerView extends Stinnu1StickerView1 {

    public StinnuStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows no sticker as selected, so none is marked in a saved image. */
    public void unselectAll() {
        // Covers direct children only, and each child is one sticker view.
        for (int n = 0; n < getChildCount(); n++) {
            getChildAt(n).setSelected(false);
        }
    }
}
