/*
 * Makes the text field's cursor visible on each tap; the content and the activity are left
 * untouched.
 */
package app.editor;

import android.view.View;
import android.widget.EditText;

import com.cybeno.LadooMainActivity1;

/**
 * A tap on the text field shows its cursor.
 */
public class TextClickListener implements View.OnClickListener {

    public final LadooMainActivity1 activity;
    public final EditText editText;

    public TextClickListener(LadooMainActivity1 activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        editText.setCursorVisible(true);
    }
}
