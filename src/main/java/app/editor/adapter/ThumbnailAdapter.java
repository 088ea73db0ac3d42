/*
 * Binds one cell per TextItem, each showing the sample "Abc" drawn in that item's font asset. A
 * tap writes the item's name to AppState.fontName, which DoneClickListener later loads as the same
 * asset, and puts the cell's typeface on the text field as a preview. Cells reuse
 * ToolbarAdapter.Holder.
 */
package app.editor.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.editor.model.TextItem;
import app.editor.util.AppState;

import java.util.List;

/**
 * The text tool's fonts grid: each cell shows its font; a tap makes it the text's font.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ToolbarAdapter.Holder> {

    public final Activity activity;
    public final List<TextItem> items;
    public final String[] fonts;
    public final EditText editText;

    public ThumbnailAdapter(Activity activity, List<TextItem> items, String[] fonts, EditText editText) {
        this.activity = activity;
        this.items = items;
        this.fonts = fonts;
        this.editText = editText;
    }

    /**
     * Loads the font from assets again on every bind; the asset must exist as name + ".ttf" for
     * each item.
     */
    public Typeface typeface(int position) {
        return Typeface.createFromAsset(activity.getAssets(), items.get(position).name + ".ttf");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ToolbarAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(activity);
        textView.setGravity(Gravity.CENTER);
        // Padding is in pixels: 8 on the left and right, 24 on the top and bottom.
        textView.setPadding(8, 24, 8, 24);
        return new ToolbarAdapter.Holder(textView);
    }

    @Override
    public void onBindViewHolder(final ToolbarAdapter.Holder holder, int position) {
        final TextView textView = (TextView) holder.itemView;
        textView.setText("Abc");
        textView.setTypeface(typeface(position));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than bind time, so the item still
                // matches after the list changes.
                AppState.fontName = items.get(holder.getAdapterPosition()).name;
                editText.setTypeface(textView.getTypeface());
            }
        });
    }
}
