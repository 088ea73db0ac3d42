/*
 * On click, the host fragment opens LadooSplash_MenuActivity, using its attached activity as the
 * Intent's context.
 */
package app.crop;

import android.content.Intent;
import android.view.View;

import com.cybeno.LadooSplash_MenuActivity;

public class SplashMenuOptionListener implements View.OnClickListener {

    public final HostFragment host;

    public SplashMenuOptionListener(HostFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.startActivity(new Intent(host.getActivity(), LadooSplash_MenuActivity.class));
    }
}
