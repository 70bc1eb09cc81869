package core;

import androidx.appcompat.app.AppCompatDelegate;

/** Set-up that every screen (and a fragment's view) runs before it builds its views. */
public final class ActivitySetup {

    private ActivitySetup() {
    }

    /** Lets vector drawables load from resources everywhere. Safe to call any number of times. */
    public static void prepare() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
