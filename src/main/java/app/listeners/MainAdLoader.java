package app.listeners;

import com.bralator.screencast.screenmirroring.Activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home screen's cast card after an interstitial (ScreenNavClickListener case 0): checks Wi-Fi
 * and opens the Wi-Fi or the mirroring screen, as the direct path does.
 */
public final class MainAdLoader implements Function0<Unit> {
    public final MainActivity activity;

    public MainAdLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.registerWifiReceiver();
        return Unit.INSTANCE;
    }
}
