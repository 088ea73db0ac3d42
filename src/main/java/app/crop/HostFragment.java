/*
 * Builds the home screen from fragment_host. It holds a grid listing every frame in
 * ToolbarAdapter.FRAMES, whose taps go to GridItemClickListener, and two buttons wired to
 * SplashMenuClickListener and SplashMenuOptionListener. Each listener receives this fragment.
 */
package app.crop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import app.editor.adapter.ToolbarAdapter;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

/**
 * Home screen: a grid of the frames, and two buttons that open the menu.
 */
public class HostFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_host, container, false);
        GridView grid = (GridView) view.findViewById(R.id.grid);
        grid.setAdapter(new FrameGridAdapter());
        grid.setOnItemClickListener(new GridItemClickListener(this));
        view.findViewById(R.id.start).setOnClickListener(new SplashMenuClickListener(this));
        view.findViewById(R.id.menu).setOnClickListener(new SplashMenuOptionListener(this));
        return view;
    }

    /**
     * Adapter over the static FRAMES array; position is both the item id and the array index, so a
     * grid tap maps straight to a frame index.
     */
    class FrameGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return ToolbarAdapter.FRAMES.length;
        }

        @Override
        public Object getItem(int position) {
            return ToolbarAdapter.FRAMES[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled cell when the grid offers one; every cell this adapter makes is
            // an ImageView, so the cast holds.
            ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
            // Full column width and a fixed height of 240 pixels, set on every bind whether the
            // cell is recycled or new.
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 240));
            imageView.setImageResource(ToolbarAdapter.FRAMES[position]);
            return imageView;
        }
    }
}
