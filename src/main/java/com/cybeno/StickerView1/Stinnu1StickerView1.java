/*
 * Keeps one full-size ImageView per sticker, keyed by the sticker object as its view tag, and
 * moves all of them together. The locked flag decides whether the layer claims touches at all.
 * While it does, each drag delta goes both to every child's translation and to
 * BitmapHolder.offset, so the two stay in step until resetLayout clears the translations.
 */
package com.cybeno.StickerView1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.editor.image.BitmapHolder;
import app.editor.sticker.PhotoSticker;

/**
 * Shows stickers as child views. Unlocked, a drag moves them and adds the move to
 * BitmapHolder.offset; locked, touches pass through to the views below.
 */
public class Stinnu1StickerView1 extends FrameLayout {

    /**
     * Starts locked, so a new layer lets touches through until setLocked(false) is called.
     */
    public boolean locked = true;
    private float lastX;
    private float lastY;

    public Stinnu1StickerView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** Shows the sticker; a sticker already shown here takes its new drawable. */
    public void addSticker(PhotoSticker sticker) {
        // Tags are matched with equals, so adding the same sticker again reuses its view instead
        // of stacking a copy.
        ImageView view = (ImageView) findViewWithTag(sticker);
        if (view == null) {
            view = new ImageView(getContext());
            view.setTag(sticker);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        view.setImageDrawable(sticker.drawable);
    }

    /** Puts every sticker back in its place and lays them out again. */
    public void resetLayout() {
        // Only the views' translations go back to zero; BitmapHolder.offset keeps the moves added
        // so far.
        for (int n = 0; n < getChildCount(); n++) {
            getChildAt(n).setTranslationX(0);
            getChildAt(n).setTranslationY(0);
        }
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When unlocked, the layer takes every gesture away from its children, so a drag on any
        // sticker moves them all.
        return !locked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The delta is measured from the last event: moving from (100, 50) to (110, 45) gives
            // dx 10 and dy -5.
            float dx = event.getX() - lastX;
            float dy = event.getY() - lastY;
            for (int n = 0; n < getChildCount(); n++) {
                View child = getChildAt(n);
                child.setTranslationX(child.getTranslationX() + dx);
                child.setTranslationY(child.getTranslationY() + dy);
            }
            BitmapHolder.offset.postTranslate(dx, dy);
        }
        // Recorded for every action, DOWN included, so the first MOVE measures from where the
        // finger went down.
        lastX = event.getX();
        lastY = event.getY();
        // Claiming DOWN is what keeps the following MOVE events coming to this view.
        return true;
    }
}
