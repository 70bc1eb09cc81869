package app.listeners;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.R;

/**
 * Shows the "purchases restored" toast on the premium screen.
 */
public final class RestoredToastRunnable implements Runnable {
    public final PremiumActivity activity;

    /**
     * @param premiumActivity The activity which should own the toast
     */
    public RestoredToastRunnable(PremiumActivity premiumActivity) {
        activity = premiumActivity;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Toast.makeText(activity, activity.getResources().getString(R.string.purchases_restored), Toast.LENGTH_SHORT).show();
    }
}
