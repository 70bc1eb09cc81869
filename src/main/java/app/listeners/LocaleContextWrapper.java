package app.listeners;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

/** A context whose resources use a chosen language code. */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    /** Returns a context on top of the given one whose resources use the language code. */
    public static Context wrap(Context context, String code) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(code));
        return new LocaleContextWrapper(context.createConfigurationContext(config));
    }

    /**
     * Like wrap, and also switches the given context's own resources to the language and records
     * it as the "Locale" preference, which SettingActivity checks against getLanguage.
     */
    public static Context setLocale(Context context, String code) {
        Context wrapped = wrap(context, code);
        Resources resources = context.getResources();
        resources.updateConfiguration(wrapped.getResources().getConfiguration(), resources.getDisplayMetrics());
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("Locale", getLanguage(wrapped)).apply();
        return wrapped;
    }

    /** The English name of the language the context's resources use, such as "English". */
    public static String getLanguage(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return ConfigurationCompat.getLocales(config).get(0).getDisplayLanguage(Locale.ENGLISH);
    }
}
