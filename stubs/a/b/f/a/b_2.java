// Stand-in for the support library's ActivityCompat under the shrunk name the app calls.
package a.b.f.a;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public class b_2 {

    /** Requests the permissions. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
