/*
 * Lets the user pick the app language in a full-screen dialog, and applies a choice by saving it
 * and restarting the activity. The constructor reads premium and first-run flags from separate
 * preference files and sizes an inline adaptive banner to the screen width. showLanguageDialog
 * either loads that banner and holds back the choices behind a shimmer and a four second timer,
 * or, for premium users, shows them at once. It then pre-checks the button matching the saved
 * "Language" label before attaching the listeners, and each listener is given this instance.
 * changeLanguage writes the label that showLanguageDialog reads back.
 */
package com.bralator.screencast.screenmirroring.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.bralator.screencast.screenmirroring.R;

import app.listeners.DialogActionListener;
import app.listeners.LanguageSelectListener;
import app.listeners.LocaleContextWrapper;

import java.util.Objects;

public final class LanguageSelector {
   /**
    * context inflates the dialog and its view and is passed to the locale helper; activity
    * supplies the preferences, the display size, the resources and the restart.
    */
   public final Context context;
   public final Activity activity;
   /**
    * Created once per selector in the constructor and added to the dialog's layout by
    * showLanguageDialog.
    */
   public AdView adView;
   /**
    * Read from the "PREFERENCEfirsttime" file, and true when the key is missing; no code in this
    * class writes it.
    */
   public boolean isFirstTime;
   /**
    * The "preferences" file, holding the "Language" label read by the dialog and the
    * "LanguageCode" written by changeLanguage.
    */
   public final SharedPreferences preferences;
   /**
    * Read once at construction, so a purchase stored later is seen only by a new selector.
    */
   public boolean isPremiumPurchased;
   /**
    * Both start empty; changeLanguage does nothing when given an empty or null code.
    */
   public String selectedLanguage = "";
   public String selectedLanguageCode = "";

   public LanguageSelector(Activity activity, Context context) {
      this.activity = activity;
      this.context = context;
      // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
      this.preferences = this.activity.getSharedPreferences("preferences", 0);
      this.adView = new AdView(context);
      this.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
      AdView ad = this.adView;
      // The default display's metrics give the full width in pixels, which the ad size below
      // divides by density.
      Display display = this.activity.getWindowManager().getDefaultDisplay();
      DisplayMetrics outMetrics = new DisplayMetrics();
      display.getMetrics(outMetrics);
      // Converts the width from pixels to density-independent pixels, for example 1080 px at
      // density 2.75 gives 392, and caps the banner height at 150 dp.
      ad.setAdSize(AdSize.getInlineAdaptiveBannerAdSize((int) (outMetrics.widthPixels / outMetrics.density), 150));
      SharedPreferences prefs = activity.getSharedPreferences("MyAppPreferences", 0);
      // A missing key counts as not premium, so ads load unless true was stored.
      this.isPremiumPurchased = prefs.getBoolean("isPremiumPurchased", false);
      SharedPreferences sharedPreferences2 = activity.getSharedPreferences("PREFERENCEfirsttime",0);
      this.isFirstTime = sharedPreferences2.getBoolean("firsttime",true);
   }

   @SuppressLint({"ResourceType", "NonConstantResourceId"})
   public final void showLanguageDialog() {
      // Falls back to "English" when nothing is saved; that string matches none of the switch
      // cases, so no button gets checked by code and the buttons keep the state the layout gives
      // them.
      String savedLanguage = this.preferences.getString("Language", "English");
      // A full-screen theme without a title bar makes the dialog cover the whole activity.
      Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
      LayoutInflater layoutInflater = LayoutInflater.from(this.context);
      // Inflated with no parent; the dialog's setContentView below gives the view its place in the
      // window.
      View view = layoutInflater.inflate(R.layout.item_choose_language, null, false);
      TextView ok_btn = view.findViewById(R.id.ok);
      // Looked up outside the switch because almost every case recolors it.
      RadioButton englishRadio = view.findViewById(R.id.english);
      ProgressBar progressBar = view.findViewById(R.id.progressBar);
      ProgressBar scrollProgress = view.findViewById(R.id.scrollProgress);
      RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
      FrameLayout adContainer = view.findViewById(R.id.adView2);
      RelativeLayout adViewLayout = view.findViewById(R.id.adView);
      ShimmerFrameLayout shimmerFrameLayout = view.findViewById(R.id.shimmer_layout);
      // The placeholder animates from the moment the view is built, before any ad request is made.
      shimmerFrameLayout.startShimmer();

      // Non-premium path: the banner loads, the shimmer hides after one second, and the OK button
      // and choices appear only when the four second timer finishes, so the dialog cannot be
      // confirmed sooner.
      if (!isPremiumPurchased) {
         AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
         AdRequest adRequest = adRequestBuilder.build();
         adView.loadAd(adRequest);
         // A view can have only one parent, so this throws IllegalStateException if the same
         // selector's adView was already added by an earlier call; use one selector per dialog.
         adViewLayout.addView(adView);
         adViewLayout.setVisibility(View.VISIBLE);
         // A Handler built without arguments binds to the calling thread's Looper, so this method
         // must run on a thread that has one, normally the main thread; the task fires after 1000
         // ms.
         new Handler().postDelayed(new HideShimmerTask(shimmerFrameLayout), 1000);

         // Both delays start together, so the shimmer goes away about three seconds before the
         // controls show.
         new ControlsRevealTimer(progressBar, scrollProgress, ok_btn, radioGroup).start();

      } else {
         // Premium path does at once what the timer does after four seconds, and hides the ad
         // container without requesting an ad.
         adContainer.setVisibility(View.GONE);
         progressBar.setVisibility(View.GONE);
         scrollProgress.setVisibility(View.GONE);
         ok_btn.setVisibility(View.VISIBLE);
         radioGroup.setVisibility(View.VISIBLE);
         ok_btn.setEnabled(true);
      }

      // Fails here with NullPointerException if a null was stored, rather than inside the string
      // switch, which would throw the same exception.
      Objects.requireNonNull(savedLanguage);

      // Highlight the saved language; any other selection greys out the English option
      switch (savedLanguage) {
         // Each case compares the stored label exactly, including dash type and spacing, so
         // "Danish –dansk" or "Spanish -Español" must be saved in just that form; checking a
         // button inside the RadioGroup unchecks the group's other buttons.
         case "Lithuanian – lietuvių":
            // getColor resolves the color resource through the activity; dots_color marks the
            // saved choice.
            RadioButton lithuanian = view.findViewById(R.id.lithuanian);
            lithuanian.setChecked(true);
            lithuanian.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Norwegian – norsk":
            RadioButton Norwegian = view.findViewById(R.id.norwegian);
            Norwegian.setChecked(true);
            Norwegian.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Icelandic – íslenskur":
            RadioButton icelandic = view.findViewById(R.id.icelandic);
            icelandic.setChecked(true);
            icelandic.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Estonian – eesti keel":
            RadioButton estonian = view.findViewById(R.id.estonian);
            estonian.setChecked(true);
            estonian.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Finnish – Suomalainen":
            RadioButton finnish = view.findViewById(R.id.finnish);
            finnish.setChecked(true);
            finnish.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Thai – ไทย":
            RadioButton thai = view.findViewById(R.id.thai);
            thai.setChecked(true);
            thai.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Hebrew – עִברִית":
            RadioButton hebrew = view.findViewById(R.id.hebrew);
            hebrew.setChecked(true);
            hebrew.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "German – Deutsch":
            RadioButton german = view.findViewById(R.id.german);
            german.setChecked(true);
            german.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Croatian – Cruatu":
            RadioButton croatian = view.findViewById(R.id.croatian);
            croatian.setChecked(true);
            croatian.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Danish –dansk":
            RadioButton danish = view.findViewById(R.id.danish);
            danish.setChecked(true);
            danish.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));

            break;
         case "Czech – čeština":
            RadioButton Czech = view.findViewById(R.id.czech);
            Czech.setChecked(true);
            Czech.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));

            break;
         case "Filipino – Filipino":
            RadioButton filipino = view.findViewById(R.id.filipino);
            filipino.setChecked(true);
            filipino.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Ukrainian – українська":
            RadioButton ukrainian = view.findViewById(R.id.ukrainian);
            ukrainian.setChecked(true);
            ukrainian.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Chinese (Simplified) \u2013 \u4e2d\u56fd\u4eba":
            RadioButton chinese = view.findViewById(R.id.chinese);
            chinese.setChecked(true);
            chinese.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Romanian – Romena":
            RadioButton romain = view.findViewById(R.id.roman);
            romain.setChecked(true);
            romain.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Korean – 한국인":
            RadioButton korean = view.findViewById(R.id.korean);
            korean.setChecked(true);
            korean.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Urdu-اردو":
            RadioButton urdu = view.findViewById(R.id.urdu);
            urdu.setChecked(true);
            urdu.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Dutch –Nederlands":
            RadioButton dutch = view.findViewById(R.id.dutch);
            dutch.setChecked(true);
            dutch.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Hungarian – Magyar":
            RadioButton hungarian = view.findViewById(R.id.hungarian);
            hungarian.setChecked(true);
            hungarian.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Polish – Polski":
            RadioButton polish = view.findViewById(R.id.polish);
            polish.setChecked(true);
            polish.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Italian –Italiano":
            RadioButton italian = view.findViewById(R.id.italian);
            italian.setChecked(true);
            italian.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Indonesian – bahasa Indonesia":
            RadioButton indonesian = view.findViewById(R.id.indonesian);
            indonesian.setChecked(true);
            indonesian.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Slovenian – Slovenščina":
            RadioButton slovenian = view.findViewById(R.id.slovenian);
            slovenian.setChecked(true);
            slovenian.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Afrikaans – Afrikaans":
            RadioButton afrikaans = view.findViewById(R.id.afrikan);
            afrikaans.setChecked(true);
            afrikaans.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Vietnamese – Tiếng Việt":
            RadioButton vietnamese = view.findViewById(R.id.vietnamese);
            vietnamese.setChecked(true);
            vietnamese.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Spanish -Español":
            RadioButton spanish = view.findViewById(R.id.spanish);
            spanish.setChecked(true);
            spanish.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Malay -Melayu":
            RadioButton malay = view.findViewById(R.id.malay);
            malay.setChecked(true);
            malay.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Bulgarian – български":
            RadioButton bulgarian = view.findViewById(R.id.bulgarian);
            bulgarian.setChecked(true);
            bulgarian.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Japanese –日本":
            RadioButton japanese = view.findViewById(R.id.japanese);
            japanese.setChecked(true);
            japanese.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Arabic – عربي":
            RadioButton arabic = view.findViewById(R.id.arabic);
            arabic.setChecked(true);
            arabic.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Catalan –català":
            RadioButton catalan = view.findViewById(R.id.catalan);
            catalan.setChecked(true);
            catalan.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Hindi – हिन्दी":
            RadioButton hindi = view.findViewById(R.id.hindi);
            hindi.setChecked(true);
            hindi.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));

            break;
         case "Russian – Русский":
            RadioButton russian = view.findViewById(R.id.russian);
            russian.setChecked(true);
            russian.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Turkish-Türk":
            RadioButton Turkish = view.findViewById(R.id.turkish);
            Turkish.setChecked(true);
            Turkish.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Swedish – svenska":
            RadioButton swedish = view.findViewById(R.id.swedish);
            swedish.setChecked(true);
            swedish.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Latvian – latviski":
            RadioButton latvian = view.findViewById(R.id.latvian);
            latvian.setChecked(true);
            latvian.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Bengali - বাংলা":
            RadioButton Bengali = view.findViewById(R.id.bengali);
            Bengali.setChecked(true);
            Bengali.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Portuguese – Português":
            RadioButton Portuguese = view.findViewById(R.id.portuguese);
            Portuguese.setChecked(true);
            Portuguese.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         // Same escape form as the Chinese case; the match is made on the resulting characters.
         case "Persian \u2013 \u0641\u0627\u0631\u0633\u06cc":
            RadioButton persian = view.findViewById(R.id.persian);
            persian.setChecked(true);
            persian.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "French – Français":
            RadioButton French = view.findViewById(R.id.french);
            French.setChecked(true);
            French.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         case "Greek – Ελληνικά":
            RadioButton Greek = view.findViewById(R.id.greek);
            Greek.setChecked(true);
            Greek.setTextColor(activity.getResources().getColor(R.color.dots_color));
            englishRadio.setTextColor(activity.getResources().getColor(R.color.desc_color));
            break;
         // Matches only "English (US)" exactly, not the plain "English" default read above.
         case "English (US)":
            englishRadio.setChecked(true);
            englishRadio.setTextColor(activity.getResources().getColor(R.color.dots_color));
            break;
      }

      // Both listeners are given this selector, and the OK listener also gets the dialog it
      // belongs to.
      LanguageSelectListener radioGroupListener = new LanguageSelectListener(this);
      DialogActionListener buttonClickListener = new DialogActionListener(this, dialog);
      // The content is set before show, so the dialog opens with the inflated layout in place.
      dialog.setContentView(view);
      // With cancel disabled, the back key does not close the dialog.
      dialog.setCancelable(false);

      // Showing a window for an activity that is finishing can make the window manager throw, so
      // the dialog shows only while the activity is alive; the listeners below are attached either
      // way.
      if (!activity.isFinishing()) {
         dialog.show();
      }

      // Attached after the switch has pre-checked the saved language, so that programmatic check
      // never reaches LanguageSelectListener.
      radioGroup.setOnCheckedChangeListener(radioGroupListener);
      ok_btn.setOnClickListener(buttonClickListener);

   }

   /**
    * With a non-empty code, passes it to LocaleContextWrapper.setLocale, saves label and code, and
    * relaunches the current activity with its own intent. For example, changeLanguage("de",
    * "German – Deutsch") stores that label, so the next showLanguageDialog checks the German
    * button.
    */
   public final void changeLanguage(String languageCode, String language) {
      // matches("") is true only for the empty string, so null and "" both leave the locale,
      // preferences and activity untouched.
      if (languageCode != null && !languageCode.matches("")) {
         LocaleContextWrapper.setLocale(context, languageCode);
         // Two separate asynchronous apply calls write to the same file; the label is the value
         // the switch above reads.
         preferences.edit().putString("Language", language).apply();
         preferences.edit().putString("LanguageCode", languageCode).apply();

         Intent mIntent = this.activity.getIntent();
         // setFlags replaces every flag the intent already had with NO_ANIMATION alone, so the
         // relaunched activity opens without a transition.
         mIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

         // Called before finish and again after startActivity, so neither the closing nor the
         // opening transition animates.
         this.activity.overridePendingTransition(0, 0);
         // Finishing first and then starting the same intent puts a fresh instance of this
         // activity, with the same extras, in place of the current one.
         this.activity.finish();
         this.activity.startActivity(mIntent);
         this.activity.overridePendingTransition(0, 0);
      }
   }
}
