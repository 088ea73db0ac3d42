/*
 * Mirrors the text field into AppState on every edit. Only afterTextChanged acts; the other two
 * callbacks are empty.
 */
package app.editor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.editor.util.AppState;

import com.cybeno.LadooMainActivity1;

/**
 * Keeps the text being typed, so the dialog shows it again when reopened.
 */
public class TextChangeWatcher implements TextWatcher {

    public final LadooMainActivity1 activity;
    public final EditText editText;

    public TextChangeWatcher(LadooMainActivity1 activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // This runs after every edit, including the one that empties the field, so savedText can
        // be "" while hasSavedText stays true.
        AppState.savedText = text.toString();
        AppState.hasSavedText = true;
    }
}
