package helpers;

import android.content.Context;

/** Holds the context SettingActivity reads its default preferences through. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
