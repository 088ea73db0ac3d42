/*
 * Receives the media scanner's report for the saved image and closes the activity's progress
 * dialog.
 */
package app.editor;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.cybeno.LadooMainActivity1;

/**
 * The saved image has been scanned: the save is over, so the "Saving..." dialog goes.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final LadooMainActivity1 activity;

    public MediaScanListener(LadooMainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The scanner calls back off the main thread, so the dismiss is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialog dialog = LadooMainActivity1.getProgressDialog(activity);
                // If no progress dialog exists, nothing is done.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }
}
