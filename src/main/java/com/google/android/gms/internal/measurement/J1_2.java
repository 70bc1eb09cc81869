package com.google.android.gms.internal.measurement;

/**
 * The app's ad settings for the language list and onboarding v2 screens, under the short names
 * those screens use: the banner ad unit ids and the switch that lets them request ads at all.
 */
public final class J1_2 {
    /** Ads on or off for these screens. */
    public static boolean e = true;
    /** Banner ad unit of LanguageSelectionActivity. */
    public static String g = "YOUR_BANNER_AD_UNIT_ID";
    /** Banner ad unit of OnBoardingActivity2. */
    public static String i = "YOUR_BANNER_AD_UNIT_ID";
}
