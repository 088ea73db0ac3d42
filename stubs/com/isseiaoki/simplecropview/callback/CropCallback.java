// Stand-in for SimpleCropView's CropCallback: told the cropped bitmap on success, or the error
// when cropping fails.
package com.isseiaoki.simplecropview.callback;

public interface CropCallback {
    void onSuccess(android.graphics.Bitmap bitmap);

    void onError(Throwable error);
}
