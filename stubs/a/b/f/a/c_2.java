// Stand-in for the support library's back-stack record under the shrunk name the app calls;
// hands on to the real FragmentTransaction.
package a.b.f.a;

import android.support.v4.app.FragmentTransaction;

public class c_2 extends C {

    /** Add to the back stack on commit. */
    public boolean i;
    /** Adding to the back stack is allowed. */
    public boolean j = true;
    /** The back-stack entry's name. */
    public String k;

    public c_2(FragmentTransaction transaction) {
        super(transaction);
    }

    /** Puts the fragment in the container: op 1 adds, 2 replaces. */
    public void a(int container, j fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(container, fragment, tag);
        } else {
            transaction.add(container, fragment, tag);
        }
    }

    /** Commits. */
    public int a() {
        if (i) {
            transaction.addToBackStack(k);
        }
        return transaction.commit();
    }
}
