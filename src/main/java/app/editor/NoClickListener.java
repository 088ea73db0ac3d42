/*
 * Closes only the leave dialog, leaving the editor and its state as they are.
 */
package app.editor;

import android.app.Dialog;
import android.view.View;

import com.cybeno.LadooMainActivity1;

/**
 * The leave dialog's No: stays in the editor.
 */
public class NoClickListener implements View.OnClickListener {

    public final LadooMainActivity1 activity;
    public final Dialog dialog;

    public NoClickListener(LadooMainActivity1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
