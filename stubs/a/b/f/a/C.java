// Stand-in for the support library's FragmentTransaction under the shrunk name the app calls;
// hands on to the real one.
package a.b.f.a;

import android.support.v4.app.FragmentTransaction;

public class C {

    public final FragmentTransaction transaction;

    public C(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Removes the fragment. */
    public C a(j fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** Commits, allowing state loss. */
    public int b() {
        return transaction.commitAllowingStateLoss();
    }
}
