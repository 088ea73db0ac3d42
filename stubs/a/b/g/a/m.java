// Stand-in for the support library's AppCompatActivity under the shrunk name the app calls.
package a.b.g.a;

import android.support.v7.app.AppCompatActivity;

import a.b.f.a.p;

public class m extends AppCompatActivity {

    /** Its fragment manager. */
    public p d() {
        return new p(getSupportFragmentManager());
    }
}
