package gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralator.screencast.screenmirroring.R;

/**
 * Holds one cell of the picture grid; its image is the shared element of the opening transition.
 */
public class PictureHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public PictureHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.pictureThumb);
    }
}
