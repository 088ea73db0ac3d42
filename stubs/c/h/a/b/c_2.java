// Stand-in for SimpleCropView's LoadCallback (the app calls it under shrunk names):
// told the error when an image cannot be loaded.
package c.h.a.b;

public interface c_2 {
    void a(Throwable error);
}
