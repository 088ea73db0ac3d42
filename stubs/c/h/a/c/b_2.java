// Stand-in for SimpleCropView's Utils (the app calls it under shrunk names):
// only the helper that takes the picked image's Uri out of a result Intent.
package c.h.a.c;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class b_2 {
    private b_2() {
    }

    /** The intent's data Uri, or null when the intent or its data is null. */
    public static Uri a(Context context, Intent intent) {
        return intent == null ? null : intent.getData();
    }
}
