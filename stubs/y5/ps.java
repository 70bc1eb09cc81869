// Stand-in for Google Mobile Ads' internal native-ad-options parcel under its obfuscated name y5.ps (play-services-ads is not served by the registry).
package y5;

/**
 * The native ad options in parcel form, built with the same ten default values everywhere in the
 * code. They would only shape a served ad, and none is served, so the values are not kept.
 */
public class ps {
    public ps(int v1, boolean v2, int v3, boolean v4, int v5, Object v6, boolean v7, int v8, int v9, boolean v10) {
    }
}
