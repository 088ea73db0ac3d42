// Stand-in for the support library's Fragment under the shrunk name the app calls: hands each
// lifecycle callback of the real android.support.v4.app.Fragment on to the shrunk method.
package a.b.f.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class j extends Fragment {

    /** The fragment manager, set while attached. */
    public p t;
    /** The host, null while detached. */
    public Object u;
    /** True while added. */
    public boolean m;
    public boolean I;
    public boolean E;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        t = new p(getFragmentManager());
        u = context;
        m = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        t = null;
        u = null;
        m = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        A();
    }

    @Override
    public void onPause() {
        super.onPause();
        z();
    }

    @Override
    public void onStop() {
        super.onStop();
        C();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        v();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        a(requestCode, resultCode, data);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void a(View view, Bundle savedInstanceState) {
    }

    public void b(Bundle savedInstanceState) {
    }

    public void A() {
    }

    public void z() {
    }

    public void C() {
    }

    public void v() {
    }

    public void a(int requestCode, int resultCode, Intent data) {
    }

    public a.b.g.a.m e() {
        Activity activity = getActivity();
        return (a.b.g.a.m) activity;
    }

    public Context i() {
        return getContext();
    }

    public Resources p() {
        return getResources();
    }

    public void g(Bundle arguments) {
        setArguments(arguments);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
