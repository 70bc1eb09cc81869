package app.listeners;

import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import util.functional.Callback;
import lambdas.FunctionBase;
import results.Unit;

/**
 * Task for SettingActivity
 * Purpose: Shows the terms dialog of the activity
 */
public final class ActivityRecreateTask extends FunctionBase implements Callback {
    public final SettingActivity activity;

    public ActivityRecreateTask(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public  final Object invoke() {
        // Shows the terms dialog of the activity held by this task.
        int cond = SettingActivity.DEFAULT_FLAG;
        activity.showTermsDialog();
        // Returns Unit.INSTANCE, never null.
        return Unit.INSTANCE;
    }

}
