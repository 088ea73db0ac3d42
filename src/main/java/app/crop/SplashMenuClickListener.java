/*
 * Starts LadooSplash_MenuActivity from the host fragment on a click; the host must be attached so
 * getActivity gives a context.
 */
package app.crop;

import android.content.Intent;
import android.view.View;

import com.cybeno.LadooSplash_MenuActivity;

public class SplashMenuClickListener implements View.OnClickListener {

    public final HostFragment host;

    public SplashMenuClickListener(HostFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.startActivity(new Intent(host.getActivity(), LadooSplash_MenuActivity.class));

    }
}
