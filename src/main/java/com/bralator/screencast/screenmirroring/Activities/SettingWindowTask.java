/*
 * Kotlin zero-argument function that, when invoked, gives the setting activity's status bar the
 * btn_color color, clears a static flag on SplashActivity.LaunchFlags and opens the language
 * dialog; it returns Unit because it yields no result.
 */
package com.bralator.screencast.screenmirroring.Activities;

import android.view.Window;
import android.view.WindowManager;

import com.bralator.screencast.screenmirroring.R;

import kotlin.Unit;

public final class SettingWindowTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final SettingActivity settingActivity;


    public SettingWindowTask(SettingActivity argSettingActivity) {
        super(0);
        settingActivity = argSettingActivity;
    }

    @Override
    public final Object invoke() {
        Window window = settingActivity.getWindow();
        // Integer.MIN_VALUE sets only the top bit of the window flags.
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.settingActivity.getResources().getColor(R.color.btn_color));
        SplashActivity.LaunchFlags.enabled = false;

        // A new selector on each call, so each call reads the premium flag again and gets its own
        // AdView.
        LanguageSelector languageSelector = new LanguageSelector(settingActivity, settingActivity);

        languageSelector.showLanguageDialog();
        return Unit.INSTANCE;
    }
}
