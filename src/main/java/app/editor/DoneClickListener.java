/*
 * Turns the typed text into a sticker. It saves the text, loads the chosen font asset, has the
 * activity render text, colour and font into a bitmap, wraps that bitmap as a PhotoSticker on the
 * shared sticker view, and closes the dialog.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.editor.sticker.PhotoSticker;
import app.editor.util.AppState;

import com.cybeno.LadooMainActivity1;

/**
 * The text dialog's Done: renders the text in the chosen font and colour into a sticker on the
 * sticker view. An empty text adds nothing.
 */
public class DoneClickListener implements View.OnClickListener {

    public final LadooMainActivity1 activity;
    public final EditText editText;

    public DoneClickListener(LadooMainActivity1 activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String text = editText.getText().toString();
        // Empty input only shows a toast: the dialog stays open and no state changes.
        if (text.isEmpty()) {
            Toast.makeText(activity, "Please enter text", Toast.LENGTH_SHORT).show();
            return;
        }
        AppState.savedText = text;
        AppState.hasSavedText = true;
        // Uses the font last tapped in the fonts grid, or the default "a" before any tap.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), AppState.fontName + ".ttf");
        // Each Done adds a new sticker and never replaces an earlier one.
        Bitmap bitmap = LadooMainActivity1.renderTextToBitmap(activity, text, AppState.textColor, typeface);
        LadooMainActivity1.stickerView.addSticker(new PhotoSticker(new BitmapDrawable(activity.getResources(), bitmap)));
        LadooMainActivity1.getTextDialog(activity).dismiss();
    }
}
