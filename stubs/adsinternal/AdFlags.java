// Stand-in for Google Mobile Ads' internal flags, named adsinternal.AdFlags by the code (play-services-ads is not served by the registry).
package adsinternal;

import android.content.Context;

/** The SDK's switches. There is no remote source for them here, so each keeps its default. */
public final class AdFlags {
    public static final Flag initOnBackgroundThread = new Flag(Boolean.FALSE);

    private AdFlags() {
    }

    /** Loads the flags; with no remote source they keep their defaults. */
    public static void init(Context context) {
    }

    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
