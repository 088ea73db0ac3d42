// Stand-in for SimpleCropView's LoadCallback (the app calls it under shrunk names):
// told when the image is loaded and shown, or the error when it cannot be loaded.
package c.h.a.b;

public interface c_2 {
    void a();

    void a(Throwable error);
}
