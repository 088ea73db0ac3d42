/*
 * Serves one RecyclerView whose content switches with AppState.pendingAction. For "frames" and
 * "overlay" each cell shows a drawable from FRAMES or OVERLAYS, for "effect" a bitmap from
 * AppState.iconCache keyed by position, and for any other value the list is empty. The source is
 * read on every count and bind, so whoever changes pendingAction must call selection.reset() or
 * another notify to reload the view. A tap marks the cell, tints it with colorAccent, and reports
 * the position and drawable id to the OnItemClick listener.
 */
package app.editor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.editor.util.AppState;

import faisu.photoeditor.photoframe.faialkhan.editor.R;

/**
 * The editor's tool list. Its items follow AppState.pendingAction: "frames" the frames,
 * "overlay" no overlay and the overlays, "effect" the effect previews in AppState.iconCache.
 */
public class ToolbarAdapter extends RecyclerView.Adapter<ToolbarAdapter.Holder> {

    /**
     * HostFragment and GridItemFragment share FRAMES, so a frame's index here is the same index
     * stored in AppState.frameIndex.
     */
    public static final int[] FRAMES = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3,
            R.drawable.frame4, R.drawable.frame5, R.drawable.frame6, R.drawable.frame7, R.drawable.frame8,
            R.drawable.frame9, R.drawable.frame10, R.drawable.frame11, R.drawable.frame12,
            R.drawable.frame13, R.drawable.frame14, R.drawable.frame15, R.drawable.frame16};
    /**
     * Index 0 is the no-overlay entry, so listeners get position 0 for no overlay and positions
     * 1..15 for overlay_1..overlay_15.
     */
    public static final int[] OVERLAYS = {R.drawable.ic_no_effact, R.drawable.overlay_1,
            R.drawable.overlay_2, R.drawable.overlay_3, R.drawable.overlay_4, R.drawable.overlay_5,
            R.drawable.overlay_6, R.drawable.overlay_7, R.drawable.overlay_8, R.drawable.overlay_9,
            R.drawable.overlay_10, R.drawable.overlay_11, R.drawable.overlay_12, R.drawable.overlay_13,
            R.drawable.overlay_14, R.drawable.overlay_15};

    public interface OnItemClick {
        /**
         * drawable is the resource id of the tapped cell, or 0 for an effect preview, which has no
         * resource.
         */
        void onItemClick(View view, int position, int drawable);
    }

    public final Context context;
    public final OnItemClick listener;
    public final Selection selection = new Selection();

    public ToolbarAdapter(Context context, OnItemClick listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The drawables of the current tool; null for the effect previews. */
    public int[] drawables() {
        // The comparison ignores case, and pendingAction must never be a null reference.
        if (AppState.pendingAction.equalsIgnoreCase("frames")) {
            return FRAMES;
        } else if (AppState.pendingAction.equalsIgnoreCase("overlay")) {
            return OVERLAYS;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Effect mode counts cache entries, so the cache should hold keys 0..size-1; a missing key
        // yields null and an empty cell.
        if (AppState.pendingAction.equalsIgnoreCase("effect")) {
            return AppState.iconCache.size();
        }
        int[] drawables = drawables();
        return drawables == null ? 0 : drawables.length;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Cells are 160 by 160 pixels, and the image is stretched to fill them whatever its
        // aspect.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(160, 160));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final int[] drawables = drawables();
        ImageView imageView = (ImageView) holder.itemView;
        // Any mode other than frames or overlay reads the cache here, but only "effect" has a
        // non-zero count, so no other mode reaches this branch.
        if (drawables == null) {
            Bitmap preview = AppState.iconCache.get(position);
            imageView.setImageBitmap(preview);
        } else {
            imageView.setImageResource(drawables[position]);
        }
        // Only the selected position gets the accent colour; 0 is transparent, which also clears a
        // recycled cell's old tint.
        imageView.setBackgroundColor(position == selection.position
                ? context.getResources().getColor(R.color.colorAccent) : 0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, tapping the fourth overlay gives position 3 and drawable overlay_3.
                int position = holder.getAdapterPosition();
                selection.position = position;
                notifyItemChanged(position);
                // The drawables array captured at bind time is used, so the reported id matches
                // what the cell shows.
                listener.onItemClick(view, position, drawables == null ? 0 : drawables[position]);
            }
        });
    }

    /** The item marked as chosen. */
    public class Selection {
        /**
         * -1 means no cell is chosen, since no adapter position is negative.
         */
        public int position = -1;

        /** Marks none, and shows the current tool's items. */
        public void reset() {
            position = -1;
            // Rebinds every cell, which clears the tint and also picks up a change of
            // pendingAction.
            notifyDataSetChanged();
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
