/*
 * Confirms the choice in the language dialog. It applies the selected language through
 * LanguageSelector.changeLanguage and closes the dialog, then leaves in one of three ways. On the
 * first run it goes to onboarding and clears the first-time preference. When
 * SplashActivity.LaunchFlags.adsReady is set, it resets the shared launch flags and opens
 * MainActivity for premium users or PremiumActivity for the rest, finishing the selector's
 * activity. Otherwise it recreates the current activity in place.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.LanguageSelector;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;
import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.bralator.screencast.screenmirroring.R;

public final class DialogActionListener implements View.OnClickListener {
    public final LanguageSelector selector;
    public final Dialog dialog;

    public DialogActionListener(LanguageSelector languageSelector, Dialog dialog) {
        this.selector = languageSelector;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        LanguageSelector languageSelector = this.selector;
        Dialog dialog = this.dialog;
        // This test comes first, so on the first run adsReady is ignored and only cleared.
        if (languageSelector.isFirstTime) {
            SplashActivity.LaunchFlags.adsReady = false;
            languageSelector.changeLanguage(languageSelector.selectedLanguage, languageSelector.selectedLanguageCode);
            dialog.dismiss();
            languageSelector.activity.startActivity(new Intent(languageSelector.activity, OnBoardingActivity.class));
            languageSelector.activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
            languageSelector.activity.finish();
            // The "firsttime" flag is written as false only after onboarding has been started;
            // apply() saves it asynchronously, so the false value stops this branch from being
            // taken again once it is stored.
            languageSelector.activity.getSharedPreferences("PREFERENCEfirsttime", 0).edit().putBoolean("firsttime", false).apply();
        } else if (SplashActivity.LaunchFlags.adsReady) {
            Activity activity;
            Intent intent;
            // Premium users skip the premium screen and go straight to MainActivity; everyone else
            // is sent to PremiumActivity.
            if (languageSelector.isPremiumPurchased) {
                SplashActivity.LaunchFlags.enabled = true;
                SplashActivity.LaunchFlags.adsReady = false;
                SplashActivity.LaunchFlags.loaded = true;
                MainActivity.MainFlags.toMain = true;
                MainActivity.MainFlags.toSettings = false;
                languageSelector.changeLanguage(languageSelector.selectedLanguage, languageSelector.selectedLanguageCode);
                dialog.dismiss();
                activity = languageSelector.activity;
                intent = new Intent(languageSelector.activity, MainActivity.class);
            } else {
                SplashActivity.LaunchFlags.enabled = true;
                SplashActivity.LaunchFlags.adsReady = false;
                SplashActivity.LaunchFlags.loaded = true;
                MainActivity.MainFlags.toMain = true;
                MainActivity.MainFlags.toSettings = false;
                languageSelector.changeLanguage(languageSelector.selectedLanguage, languageSelector.selectedLanguageCode);
                dialog.dismiss();
                activity = languageSelector.activity;
                intent = new Intent(languageSelector.activity, PremiumActivity.class);
            }
            activity.startActivity(intent);
            languageSelector.activity.finish();
        } else {
            // Here only enabled is set; adsReady, loaded and the MainActivity flags keep whatever
            // values they had.
            SplashActivity.LaunchFlags.enabled = true;
            languageSelector.changeLanguage(languageSelector.selectedLanguage, languageSelector.selectedLanguageCode);
            dialog.dismiss();
            // Recreating keeps the user on the same screen, now rebuilt after the language change,
            // instead of navigating away.
            languageSelector.activity.recreate();
        }
    }
}
