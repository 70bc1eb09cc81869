package app.listeners;

import com.bralator.screencast.screenmirroring.Activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home screen's videos button after an interstitial (NavClickListener case 1): asks for the
 * video permission, as the direct path does.
 */
public final class MainFlags implements Function0<Unit> {
    public final MainActivity activity;

    public MainFlags(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.requestVideoPermission();
        return Unit.INSTANCE;
    }
}
