// Stand-in for UMP consent's ConsentRequestParameters (and its Builder), named consent.ConsentSettingsHolder by the code (user-messaging-platform is not served by the registry).
package consent;

/** The parameters of a consent-information update. */
public final class ConsentSettingsHolder {
    public final ConsentDebugConfig debugSettings;

    public ConsentSettingsHolder(MutableConsentSettingsHolder builder) {
        this.debugSettings = builder.debugSettings;
    }

    public static final class MutableConsentSettingsHolder {
        public ConsentDebugConfig debugSettings;
    }
}
