// Stand-in for SimpleCropView's SaveCallback (the app calls it under shrunk names):
// told the error when the cropped image cannot be written.
package c.h.a.b;

public interface d_2 {
    void a(Throwable error);
}
