package gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralator.screencast.screenmirroring.R;

/**
 * One thumbnail of the strip; its frame shows whether it is the current page.
 */
public class IndicatorHolder extends RecyclerView.ViewHolder {
    public View frame;
    public ImageView image;

    public IndicatorHolder(View itemView) {
        super(itemView);
        frame = itemView.findViewById(R.id.indicatorFrame);
        image = itemView.findViewById(R.id.indicatorImage);
    }
}
