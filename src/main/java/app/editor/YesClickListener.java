/*
 * Closes the leave dialog and then finishes the activity, returning the user to the screen beneath
 * it.
 */
package app.editor;

import android.app.Dialog;
import android.view.View;

import com.cybeno.LadooMainActivity1;

/**
 * The leave dialog's Yes: leaves the editor.
 */
public class YesClickListener implements View.OnClickListener {

    public final LadooMainActivity1 activity;
    public final Dialog dialog;

    public YesClickListener(LadooMainActivity1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
