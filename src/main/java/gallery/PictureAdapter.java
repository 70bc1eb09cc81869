/*
 * Fills a grid with one folder's pictures, loads each with Glide and gives each image a transition
 * name. A tap passes the tapped holder, its current position and the adapter's whole list to the
 * listener. The listener therefore gets both the cell to animate from and the list that cell
 * belongs to.
 */
package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bralator.screencast.screenmirroring.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The grid of one folder's pictures; a tap hands the cell, its position and the whole list to the
 * listener.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureHolder> {
    private final ArrayList<PictureItem> pictureList;
    private final Context context;
    private final FolderListener listener;

    public PictureAdapter(ArrayList<PictureItem> pictureList, Context context, FolderListener listener) {
        this.pictureList = pictureList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false);
        return new PictureHolder(cell);
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int position) {
        PictureItem picture = pictureList.get(position);
        // Glide loads the file at path asynchronously, and for a recycled cell it replaces the
        // earlier request on the same image view.
        Glide.with(context).load(picture.path).into(holder.imageView);
        // FragmentTransaction.addSharedElement needs a transition name on the tapped view.
        ViewCompat.setTransitionName(holder.imageView, position + "_image");
        // Passes the current adapter position, which can differ from the position used in the
        // transition name if items have moved since binding; the list passed is the adapter's own
        // list, not a copy.
        holder.imageView.setOnClickListener(v ->
                listener.openImageViewer(holder, holder.getAdapterPosition(), pictureList));
    }

    @Override
    public int getItemCount() {
        return pictureList.size();
    }
}
