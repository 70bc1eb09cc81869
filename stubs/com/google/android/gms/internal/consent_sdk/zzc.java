// Stand-in for UMP consent's internal entry point com.google.android.gms.internal.consent_sdk.zzc (user-messaging-platform is not served by the registry).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import consent.ConsentInfoClient;

/** zzc.a(context).b() = UserMessagingPlatform.getConsentInformation(context): one per process. */
public final class zzc {
    private static zzc instance;

    private final ConsentInfoClient consentInformation = new ConsentInfoClient();

    private zzc() {
    }

    public static synchronized zzc a(Context context) {
        if (instance == null) {
            instance = new zzc();
        }
        return instance;
    }

    public ConsentInfoClient b() {
        return consentInformation;
    }
}
