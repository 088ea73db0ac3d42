/*
 * Opens a list dialog of six colour names. The picked colour is stored in AppState.textColor and
 * applied to the text field.
 */
package app.editor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import app.editor.util.AppState;

import com.cybeno.LadooMainActivity1;

/**
 * Lets the user choose the text's colour.
 */
public class ColorClickListener implements View.OnClickListener {

    /**
     * NAMES and COLORS are parallel arrays: the dialog lists NAMES and the tapped index picks the
     * same entry of COLORS, so both must keep the same length and order.
     */
    public static final String[] NAMES = {"Black", "White", "Red", "Green", "Blue", "Yellow"};
    public static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    public final LadooMainActivity1 activity;
    public final EditText editText;

    public ColorClickListener(LadooMainActivity1 activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity).setTitle("Text colour").setItems(NAMES, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The stored colour is what DoneClickListener renders the sticker with, and the
                // field shows it as a preview; for example, tapping "Red" (index 2) sets
                // Color.RED.
                AppState.textColor = COLORS[which];
                editText.setTextColor(COLORS[which]);
            }
        }).show();
    }
}
