// Stand-in for Glide 3's GlideAnimation under the shrunk name the app calls.
package c.b.a.h.a;

public interface c_2 {
}
