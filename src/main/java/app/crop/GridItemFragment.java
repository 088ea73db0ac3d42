/*
 * Displays one frame from ToolbarAdapter.FRAMES, picked by the int argument "value", and records
 * that index in AppState.frameIndex as a side effect of building its view.
 */
package app.crop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.editor.adapter.ToolbarAdapter;
import app.editor.util.AppState;

/**
 * Shows the frame chosen on the home grid (argument "value") and makes it the editor's frame.
 */
public class GridItemFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must be set and "value" must lie in 0..FRAMES.length-1, that is 0..15; a
        // missing key reads as 0, the first frame.
        int value = getArguments().getInt("value");
        AppState.frameIndex = value;
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(ToolbarAdapter.FRAMES[value]);
        return imageView;
    }
}
