package app.listeners;

import android.content.Intent;

import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.WhiteBoardActivity;
import com.bralator.screencast.screenmirroring.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home screen's draw button after an interstitial (ExitMainPhotoClickListener case 1): opens the
 * whiteboard, as the direct path does.
 */
public final class MainInstructionDialogAction implements Function0<Unit> {
    public final MainActivity activity;

    public MainInstructionDialogAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.startActivity(new Intent(activity, WhiteBoardActivity.class));
        activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
        return Unit.INSTANCE;
    }
}
