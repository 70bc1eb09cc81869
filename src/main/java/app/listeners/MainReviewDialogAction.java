package app.listeners;

import com.bralator.screencast.screenmirroring.Activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home screen's photos button after an interstitial (ExitMainSettingWifiClickListener case 1):
 * asks for the photo permission, as the direct path does.
 */
public final class MainReviewDialogAction implements Function0<Unit> {
    public final MainActivity activity;

    public MainReviewDialogAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.requestPhotoPermission();
        return Unit.INSTANCE;
    }
}
