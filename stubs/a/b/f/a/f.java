// Stand-in for the support library's DialogFragment under the shrunk name the app calls: the
// subclass's h(Bundle) makes the Dialog, which shows this fragment's view while it is added.
package a.b.f.a;

import android.app.Dialog;
import android.os.Bundle;

public class f extends j {

    /** The dialog's theme; 0 for the default. */
    public int Z;
    public Dialog dialog;

    public Dialog h(Bundle savedInstanceState) {
        return new Dialog(e(), Z);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog = h(savedInstanceState);
        if (getView() != null) {
            dialog.setContentView(getView());
        }
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
