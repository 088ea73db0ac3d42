// Stand-in for the support library's ContextCompat under the shrunk name the app calls.
package a.b.f.b;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class b_2 {

    /** Checks the permission: 0 when granted. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
