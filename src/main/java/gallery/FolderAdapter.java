/*
 * Shows a list of picture folders in a RecyclerView, one row per FolderInfo in the list given at
 * construction. Each bind loads the folder's cover picture with Glide, writes its name and a
 * pluralised picture count, and sets a click that passes the folder's path and name to the
 * listener. The adapter reads the caller's list directly, so a change to that list needs a notify
 * call before it appears.
 */
package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralator.screencast.screenmirroring.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;


/**
 * The list of picture folders: cover, name and picture count; a tap reports the folder's path
 * and name.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {
    private final ArrayList<FolderInfo> folders;
    private final Context context;
    private final FolderListener listener;

    public FolderAdapter(ArrayList<FolderInfo> folders, Context context, FolderListener listener) {
        this.folders = folders;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
        return new FolderHolder(row);
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        FolderInfo folder = folders.get(position);
        // photoName holds the cover picture's path, which Glide loads into the row's image
        // asynchronously.
        Glide.with(context).load(folder.photoName).into(holder.cover);
        holder.name.setText(folder.folderName);
        // imageCount is passed twice, once to pick the plural form and once as the format
        // argument, so in English 1 gives the singular string and 5 gives the plural string with 5
        // filled in.
        holder.count.setText(context.getResources().getQuantityString(
                R.plurals.media_picture_count, folder.imageCount, folder.imageCount));
        // The lambda captures this folder object rather than the position, so a tap reports the
        // folder that was last bound to the row, even if the list has shifted since.
        holder.itemView.setOnClickListener(v -> listener.onFolderClick(folder.folderPath, folder.folderName));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    /**
     * Looks up the three row views once per holder, so binding only sets their content.
     */
    public static class FolderHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView name;
        public final TextView count;

        public FolderHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.folderCover);
            name = itemView.findViewById(R.id.folderName);
            count = itemView.findViewById(R.id.folderCount);
        }
    }
}
