package app.crop;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

public class GridItemClickListener implements AdapterView.OnItemClickListener {

    public final HostFragment host;

    public GridItemClickListener(HostFragment host) {
        this.host= host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        a.b.f.a.j fragment = new GridItemFragment();
        Bundle bundle = new Bundle();
        // GridItemFragment reads the clicked grid position (0-based) under the key "value".
        bundle.putInt("value", position);
        fragment.g(bundle);
        a.b.f.a.c_2 transaction = (a.b.f.a.c_2) host.e().d().a();
        // 2: replace the container's current fragment
        transaction.a(R.id.container, fragment, null, 2);
        // If j is false, this throws before i and k are set or anything is committed, as the
        // message says.
        if (!transaction.j) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.i = true;
        transaction.k = "Fragment1";
        transaction.a();
    }
}
