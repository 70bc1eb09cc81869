package app.listeners;

import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import consent.ConsentError;
import consent.ConsentInfo;

/** {@link ConsentError.ErrorListener} that does nothing. */
public final class EmptyListener implements ConsentError.ErrorListener {
    /**
     * Shared single instance. The listener holds no state, so one instance serves every caller.
     */
    public static final EmptyListener INSTANCE = new EmptyListener();

    @Override
    public final void onError(ConsentInfo formError) {
        int cond = SettingActivity.DEFAULT_FLAG;
    }
}
