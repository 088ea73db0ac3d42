// Stand-in for the circular floating action menu's resource ids under the shrunk name the app
// calls: the radius is the app's own dimension.
package c.k.a.a;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

public final class b_2 {
    public static final int action_menu_radius = R.dimen.action_menu_radius;
}
