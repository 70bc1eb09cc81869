/*
 * Fills the thumbnail strip from the picture list it is given and loads each thumbnail with Glide.
 * Which thumbnail is framed depends only on each item's selected flag at bind time, so whoever
 * changes a flag must also notify the adapter. Taps are reported to the listener by position, and
 * the adapter never changes a flag itself.
 */
package gallery;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bralator.screencast.screenmirroring.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The thumbnail strip under the picture pager. The item whose selected flag is set is framed; a
 * tap reports its position.
 */
public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorHolder> {
    private final ArrayList<PictureItem> pictureList;
    private final Context context;
    private final ImageIndicatorListener listener;

    public IndicatorAdapter(ArrayList<PictureItem> pictureList, Context context, ImageIndicatorListener listener) {
        this.pictureList = pictureList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public IndicatorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indicator, parent, false);
        return new IndicatorHolder(cell);
    }

    @Override
    public void onBindViewHolder(IndicatorHolder holder, int position) {
        PictureItem picture = pictureList.get(position);
        // Both branches set a colour, so a recycled cell that was once selected loses its frame
        // when it is rebound to an unselected item.
        holder.frame.setBackgroundColor(picture.selected
                ? ContextCompat.getColor(context, R.color.media_indicator_selected)
                : Color.TRANSPARENT);
        Glide.with(context).load(picture.path).into(holder.image);
        // Reads the holder's current adapter position when the tap happens, not the bound
        // position, so the report stays right after inserts or removals; it can be NO_POSITION
        // (-1) while the item is being removed.
        holder.image.setOnClickListener(v -> listener.onImageIndicatorClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return pictureList.size();
    }
}
