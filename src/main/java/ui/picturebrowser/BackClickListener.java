package ui.picturebrowser;

import android.app.Activity;
import android.view.View;

import com.bralator.screencast.screenmirroring.R;

public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The transition is overridden right after the back press so that this pop uses these
        // slide animations.
        activity.onBackPressed();
        activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
    }
}
