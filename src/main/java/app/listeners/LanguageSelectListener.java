/*
 * Records which language the user picked in a radio group on the LanguageSelector screen. Each
 * checked button sets two activity fields: selectedLanguage receives the short language code and
 * selectedLanguageCode receives the human-readable name. The listener sets no locale itself. It
 * only stores the choice for the activity to act on.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.bralator.screencast.screenmirroring.Activities.LanguageSelector;
import com.bralator.screencast.screenmirroring.R;

/**
 * Listener for language selection.
 * Stores the language code and its display name for the checked radio button.
 */
public final class LanguageSelectListener implements RadioGroup.OnCheckedChangeListener {
    public final LanguageSelector activity;

    public LanguageSelectListener(LanguageSelector activity) {
        this.activity = activity;
    }

    /**
     * Called with the id of the newly checked button. The group argument itself is not used.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Language selection cascade; unknown ids change nothing
        if (checkedId == R.id.english) {
            // Both fields are always written together, so they stay consistent. Checking the
            // English button gives "en" and "English (US)".
            activity.selectedLanguage = "en";
            activity.selectedLanguageCode = "English (US)";
        } else if (checkedId == R.id.urdu) {
            // Most codes are two-letter ISO 639 language codes, in the form java.util.Locale
            // accepts as its language argument.
            activity.selectedLanguage = "ur";
            activity.selectedLanguageCode = "Urdu-اردو";
        } else if (checkedId == R.id.portuguese) {
            activity.selectedLanguage = "pt";
            activity.selectedLanguageCode = "Portuguese – Português";
        } else if (checkedId == R.id.greek) {
            activity.selectedLanguage = "el";
            activity.selectedLanguageCode = "Greek – Ελληνικά";
        } else if (checkedId == R.id.persian) {
            activity.selectedLanguage = "fa";
            activity.selectedLanguageCode = "Persian – فارسی";
        } else if (checkedId == R.id.arabic) {
            activity.selectedLanguage = "ar";
            activity.selectedLanguageCode = "Arabic – عربي";
        } else if (checkedId == R.id.italian) {
            activity.selectedLanguage = "it";
            activity.selectedLanguageCode = "Italian –Italiano";
        } else if (checkedId == R.id.german) {
            activity.selectedLanguage = "de";
            activity.selectedLanguageCode = "German – Deutsch";
        } else if (checkedId == R.id.french) {
            activity.selectedLanguage = "fr";
            activity.selectedLanguageCode = "French – Français";
        } else if (checkedId == R.id.russian) {
            activity.selectedLanguage = "ru";
            activity.selectedLanguageCode = "Russian – Русский";
        } else if (checkedId == R.id.indonesian) {
            // Indonesian uses the older ISO code "in" rather than "id". Any code that compares or
            // maps this value must expect "in".
            activity.selectedLanguage = "in";
            activity.selectedLanguageCode = "Indonesian – bahasa Indonesia";
        } else if (checkedId == R.id.turkish) {
            activity.selectedLanguage = "tr";
            activity.selectedLanguageCode = "Turkish-Türk";
        } else if (checkedId == R.id.bulgarian) {
            activity.selectedLanguage = "bg";
            activity.selectedLanguageCode = "Bulgarian – български";
        } else if (checkedId == R.id.dutch) {
            activity.selectedLanguage = "nl";
            activity.selectedLanguageCode = "Dutch –Nederlands";
        } else if (checkedId == R.id.roman) {
            activity.selectedLanguage = "ro";
            activity.selectedLanguageCode = "Romanian – Romena";
        } else if (checkedId == R.id.malay) {
            activity.selectedLanguage = "ms";
            activity.selectedLanguageCode = "Malay -Melayu";
        } else if (checkedId == R.id.hindi) {
            activity.selectedLanguage = "hi";
            activity.selectedLanguageCode = "Hindi – हिन्दी";
        } else if (checkedId == R.id.bengali) {
            activity.selectedLanguage = "bn";
            activity.selectedLanguageCode = "Bengali - বাংলা";
        } else if (checkedId == R.id.afrikan) {
            // The id for Afrikaans is spelled afrikan, and it yields "af".
            activity.selectedLanguage = "af";
            activity.selectedLanguageCode = "Afrikaans – Afrikaans";
        } else if (checkedId == R.id.catalan) {
            activity.selectedLanguage = "ca";
            activity.selectedLanguageCode = "Catalan –català";
        } else if (checkedId == R.id.chinese) {
            // The code is plain "zh" with no script or region. "Simplified" appears only in the
            // display name.
            activity.selectedLanguage = "zh";
            activity.selectedLanguageCode = "Chinese (Simplified) – 中国人";
        } else if (checkedId == R.id.croatian) {
            activity.selectedLanguage = "hr";
            activity.selectedLanguageCode = "Croatian – Cruatu";
        } else if (checkedId == R.id.czech) {
            activity.selectedLanguage = "cs";
            activity.selectedLanguageCode = "Czech – čeština";
        } else if (checkedId == R.id.danish) {
            activity.selectedLanguage = "da";
            activity.selectedLanguageCode = "Danish –dansk";
        } else if (checkedId == R.id.estonian) {
            activity.selectedLanguage = "et";
            activity.selectedLanguageCode = "Estonian – eesti keel";
        } else if (checkedId == R.id.filipino) {
            // Filipino uses the three-letter code "fil", so codes are not always two characters
            // long.
            activity.selectedLanguage = "fil";
            activity.selectedLanguageCode = "Filipino – Filipino";
        } else if (checkedId == R.id.finnish) {
            activity.selectedLanguage = "fi";
            activity.selectedLanguageCode = "Finnish – Suomalainen";
        } else if (checkedId == R.id.hebrew) {
            // Hebrew uses the older ISO code "iw" rather than "he", the same way Indonesian uses
            // "in".
            activity.selectedLanguage = "iw";
            // The display name is written with Unicode escapes instead of literal characters. At
            // runtime it is ordinary text like the other names.
            activity.selectedLanguageCode = "Hebrew \u2013 \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea";
        } else if (checkedId == R.id.hungarian) {
            activity.selectedLanguage = "hu";
            activity.selectedLanguageCode = "Hungarian – Magyar";
        } else if (checkedId == R.id.icelandic) {
            activity.selectedLanguage = "is";
            activity.selectedLanguageCode = "Icelandic – íslenskur";
        } else if (checkedId == R.id.japanese) {
            activity.selectedLanguage = "ja";
            activity.selectedLanguageCode = "Japanese –日本";
        } else if (checkedId == R.id.korean) {
            activity.selectedLanguage = "ko";
            activity.selectedLanguageCode = "Korean – 한국인";
        } else if (checkedId == R.id.latvian) {
            activity.selectedLanguage = "lv";
            activity.selectedLanguageCode = "Latvian – latviski";
        } else if (checkedId == R.id.lithuanian) {
            activity.selectedLanguage = "lt";
            activity.selectedLanguageCode = "Lithuanian – lietuvių";
        } else if (checkedId == R.id.norwegian) {
            // Norwegian uses the general code "no" rather than a specific written form.
            activity.selectedLanguage = "no";
            activity.selectedLanguageCode = "Norwegian – norsk";
        } else if (checkedId == R.id.polish) {
            activity.selectedLanguage = "pl";
            activity.selectedLanguageCode = "Polish – Polski";
        } else if (checkedId == R.id.slovenian) {
            activity.selectedLanguage = "sl";
            activity.selectedLanguageCode = "Slovenian – Slovenščina";
        } else if (checkedId == R.id.spanish) {
            activity.selectedLanguage = "es";
            activity.selectedLanguageCode = "Spanish -Español";
        } else if (checkedId == R.id.swedish) {
            activity.selectedLanguage = "sv";
            activity.selectedLanguageCode = "Swedish – svenska";
        } else if (checkedId == R.id.thai) {
            activity.selectedLanguage = "th";
            activity.selectedLanguageCode = "Thai – ไทย";
        } else if (checkedId == R.id.ukrainian) {
            activity.selectedLanguage = "uk";
            activity.selectedLanguageCode = "Ukrainian – українська";
        } else if (checkedId == R.id.vietnamese) {
            // An id that matches no branch leaves both fields at their previous values, so an
            // earlier choice stays in effect. Adding a language needs both a new radio id and a
            // new branch that sets both fields.
            activity.selectedLanguage = "vi";
            activity.selectedLanguageCode = "Vietnamese – Tiếng Việt";
        }

    }
}
