/*
 * Opens a GridItemFragment for a tapped grid cell and passes the cell's position in its arguments
 * under "value". The new fragment replaces whatever is in R.id.container, and the transaction goes
 * on the back stack so Back returns to the previous screen. The host fragment must be attached,
 * since its activity supplies the fragment manager.
 */
package app.crop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
        Fragment fragment = new GridItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("value", position);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = host.getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack("Fragment1");
        transaction.commit();
    }
}
