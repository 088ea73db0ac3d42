// Stand-in for SimpleCropView's LoadCallback: told when the image is loaded and shown, or the
// error when it cannot be loaded.
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError(Throwable error);
}
