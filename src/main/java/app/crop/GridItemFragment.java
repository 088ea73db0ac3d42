package app.crop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.editor.adapter.ToolbarAdapter;
import app.editor.util.AppState;

/**
 * Shows the frame chosen on the home grid (argument "value") and makes it the editor's frame.
 */
public class GridItemFragment extends a.b.f.a.j {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int value = getArguments().getInt("value");
        AppState.frameIndex = value;
        ImageView imageView = new ImageView(i());
        imageView.setImageResource(ToolbarAdapter.FRAMES[value]);
        return imageView;
    }
}
