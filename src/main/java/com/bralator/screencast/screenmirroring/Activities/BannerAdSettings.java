package com.bralator.screencast.screenmirroring.Activities;

/**
 * The app's ad settings for the language list and onboarding v2 screens: the banner ad unit ids
 * and the switch that lets them request ads at all.
 */
public final class BannerAdSettings {
    /** Ads on or off for these screens. */
    public static boolean adsEnabled = true;
    /** Banner ad unit of LanguageSelectionActivity. */
    public static String languageBannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    /** Banner ad unit of OnBoardingActivity2. */
    public static String onBoardingBannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
}
