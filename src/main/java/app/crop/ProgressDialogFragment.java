/*
 * Provides a blocking spinner: a dialog with no title and a transparent window, whose
 * indeterminate progress bar is tinted with the accent colour. It cannot be cancelled, touched
 * away or closed with Back or Search, so it stays until its owner removes the fragment, as
 * CropFragment's hideProgressDialog does by tag.
 */
package app.crop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

public class ProgressDialogFragment extends DialogFragment {
    static {
        ProgressDialogFragment.class.getSimpleName();
    }

    class DialogKeyListener implements DialogInterface.OnKeyListener {

        public DialogKeyListener() {
        }

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning true consumes Back and Search so neither closes the dialog; every other
            // key gets the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
                return true;
            }
            return false;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_progress_dialog, null, false);
        ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progress);
        // SRC_IN keeps the drawable's shape but paints it in colorAccent.
        progressBar.getIndeterminateDrawable().setColorFilter(getContext().getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        return inflate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog progressDialog = new Dialog(getActivity(), getTheme());
        // requestFeature must run before content is set, so it is done here, where the dialog is
        // created.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogKeyListener());
        return progressDialog;
    }
}
