/*
 * Consent-form dismissal callback with no effect, for callers that must pass a listener but ignore
 * the outcome.
 */
package app.listeners;

import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** {@link ConsentForm.OnConsentFormDismissedListener} that does nothing. */
public final class EmptyListener implements ConsentForm.OnConsentFormDismissedListener {
    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final EmptyListener INSTANCE = new EmptyListener();

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        int cond = SettingActivity.DEFAULT_FLAG;
    }
}
