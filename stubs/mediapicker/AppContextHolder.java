// Stand-in for the media picker library's global holder (tech.mingxi.mediapicker is not served by the registry); the code also names it util.AppContextHolder and app.media.AppContextHolder.
package mediapicker;

import android.content.Context;

import app.picker.PickerConfig;

/** The picker's process-wide state: the application context and the current picker configuration. */
public class AppContextHolder {
    public static Context appContext;

    public PickerConfig config;

    public static final class Holder {
        public static AppContextHolder instance;

        private Holder() {
        }
    }
}
