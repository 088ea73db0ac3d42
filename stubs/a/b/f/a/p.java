// Stand-in for the support library's FragmentManager under the shrunk name the app calls; hands
// on to the real one.
package a.b.f.a;

import android.support.v4.app.FragmentManager;

public class p {

    public final FragmentManager manager;

    public p(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public C a() {
        return new c_2(manager.beginTransaction());
    }

    /** Finds a fragment by its tag. */
    public j a(String tag) {
        return (j) manager.findFragmentByTag(tag);
    }
}
