/*
 * Closes the leave dialog and opens the Play Store page of the running app.
 */
package app.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cybeno.LadooMainActivity1;

/**
 * The leave dialog's Rate: opens the app's Play Store page.
 */
public class RateClickListener implements View.OnClickListener {

    public final LadooMainActivity1 activity;
    public final Dialog dialog;

    public RateClickListener(LadooMainActivity1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The page is chosen by the installed package name, so it follows whatever package the app
        // runs as.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
