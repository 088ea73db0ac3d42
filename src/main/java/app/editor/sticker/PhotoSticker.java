/*
 * Holds one drawable, replaceable through setDrawable; DoneClickListener builds one from rendered
 * text for the editor's sticker view.
 */
package app.editor.sticker;

import android.graphics.drawable.Drawable;

/**
 * A picture shown by a sticker view.
 */
public class PhotoSticker {

    public Drawable drawable;

    public PhotoSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
