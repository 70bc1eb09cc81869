// Stand-in for a Play Core helper under its obfuscated name c5.c_2 (the served review 2.0.1 / app-update 2.1.0 do not have it).
package c5;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class c_2 {
    private c_2() {
    }

    /** Sets the enabled state of a component (1 = enabled) without killing the app. */
    public static void j(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
