// Stand-in for Google Mobile Ads' internal mediation adapter creator, named adsinternal.AdapterCreator by the code (play-services-ads is not served by the registry).
package adsinternal;

/** Creates mediation adapters; this stand-in has none, so it holds nothing. */
public final class AdapterCreator {
}
