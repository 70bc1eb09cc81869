package app.listeners;

import android.widget.Toast;

import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.R;

/**
 * Runnable posted after "restore" on the premium screen (kind 3) when no subscription is active:
 * tells the user that nothing was found to restore. The counterpart of RestoredToastRunnable.
 */
public final class NoSubscriptionToastRunnable implements Runnable {
    public final PremiumActivity activity;
    public final int kind;

    public NoSubscriptionToastRunnable(PremiumActivity premiumActivity, int kind) {
        this.activity = premiumActivity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, activity.getResources().getString(R.string.no_active_subscription), Toast.LENGTH_SHORT).show();
    }
}
