/*
 * Both fields are static and app-wide: the bitmap is null until set, and the offset starts as the
 * identity matrix.
 */
package app.editor.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * The photo being edited, and how far it has been dragged.
 */
public class BitmapHolder {
    public static Bitmap bitmap;
    public static Matrix offset = new Matrix();
}
