// Stand-in for Google Mobile Ads' internal initialisation flags, named adsinternal.InitFlags by the code (play-services-ads is not served by the registry).
package adsinternal;

/** Both off by default, so MobileAds initialises on the calling thread. */
public final class InitFlags {
    public static final AdFlags.Flag backgroundInit = new AdFlags.Flag(Boolean.FALSE);
    public static final AdFlags.Flag queuedInit = new AdFlags.Flag(Boolean.FALSE);

    private InitFlags() {
    }
}
