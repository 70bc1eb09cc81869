/*
 * Kotlin no-argument callback that shows the settings screen's terms dialog when invoked and
 * returns Unit, as Function0 callers expect.
 */
package app.listeners;

import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Task for SettingActivity
 * Purpose: Shows the terms dialog of the activity
 */
public final class ActivityRecreateTask extends Lambda implements Function0 {
    public final SettingActivity activity;

    public ActivityRecreateTask(SettingActivity activity) {
        // The arity passed to Lambda is zero, matching the no-argument invoke that Function0
        // requires.
        super(0);
        this.activity = activity;
    }

    @Override
    public  final Object invoke() {
        int cond = SettingActivity.DEFAULT_FLAG;
        activity.showTermsDialog();
        return Unit.INSTANCE;
    }

}
