/*
 * Runs on every dismissal of the text dialog, including the one Done triggers. It resets
 * AppState.pendingAction and hides the activity's tool scroll view.
 */
package app.editor;

import android.content.DialogInterface;
import android.view.View;

import app.editor.util.AppState;

import com.cybeno.LadooMainActivity1;

/**
 * The text dialog has closed: no tool is waiting, and the empty tool list goes.
 */
public class DismissListener implements DialogInterface.OnDismissListener {

    public final LadooMainActivity1 activity;

    public DismissListener(LadooMainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This is the literal string "null", not a null reference, because ToolbarAdapter calls
        // equalsIgnoreCase on it.
        AppState.pendingAction = "null";
        LadooMainActivity1.getScrollView(activity).setVisibility(View.GONE);
    }
}
