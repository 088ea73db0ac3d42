// Stand-in for Glide 3's entry point under the shrunk name the app calls; hands on to
// com.github.bumptech.glide 3.7.0.
package c.b.a;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class k {

    public final RequestManager requests;

    public k(RequestManager requests) {
        this.requests = requests;
    }

    /** The requests of the fragment. */
    public static k a(android.support.v4.app.Fragment fragment) {
        return new k(Glide.with(fragment));
    }

    public c_2<Uri> a(Uri uri) {
        return new c_2<>(requests.load(uri));
    }

    public c_2<String> a(String path) {
        return new c_2<>(requests.load(path));
    }
}
