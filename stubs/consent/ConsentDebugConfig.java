// Stand-in for UMP consent's ConsentDebugSettings, named consent.ConsentDebugConfig by the code (user-messaging-platform is not served by the registry).
package consent;

import android.content.Context;

/** Debug settings for the consent request; none are set. */
public final class ConsentDebugConfig {
    private ConsentDebugConfig() {
    }

    public static final class DebugSettingsBuilder {
        public DebugSettingsBuilder(Context context) {
        }

        public ConsentDebugConfig build() {
            return new ConsentDebugConfig();
        }
    }
}
