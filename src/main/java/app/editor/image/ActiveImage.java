/*
 * One static bitmap shared app-wide, null until a screen assigns it.
 */
package app.editor.image;

import android.graphics.Bitmap;

/**
 * The photo the overlay and effect tools start from.
 */
public class ActiveImage {
    public static Bitmap bitmap;
}
