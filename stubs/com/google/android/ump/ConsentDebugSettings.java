// Stand-in for UMP consent's ConsentDebugSettings (user-messaging-platform is not served by the registry).
package com.google.android.ump;

import android.content.Context;

/** Debug settings for the consent request; none are set. */
public final class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
