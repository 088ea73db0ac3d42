// Stand-in for SimpleCropView's SaveCallback: told the error when the cropped image cannot be
// written.
package com.isseiaoki.simplecropview.callback;

/**
 * Lacks the library's onSuccess(Uri) method.
 */
public interface SaveCallback {
    void onError(Throwable error);
}
