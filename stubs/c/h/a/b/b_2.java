// Stand-in for SimpleCropView's CropCallback (the app calls it under shrunk names):
// told the cropped bitmap on success, or the error when cropping fails.
package c.h.a.b;

public interface b_2 {
    void a(android.graphics.Bitmap bitmap);

    void a(Throwable error);
}
