// Stand-in for SimpleCropView's Utils: only the helper that takes the picked image's Uri out of a result Intent.
package com.isseiaoki.simplecropview.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Utils {
    private Utils() {
    }

    /** The intent's data Uri, or null when the intent or its data is null. */
    public static Uri ensureUriPermission(Context context, Intent intent) {
        // Unlike the library, takes no persistable Uri permission.
        return intent == null ? null : intent.getData();
    }
}
