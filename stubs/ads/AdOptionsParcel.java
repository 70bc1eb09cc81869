// Stand-in for Google Mobile Ads' internal native-ad-options parcel, named ads.AdOptionsParcel by the code (play-services-ads is not served by the registry).
package ads;

/** The same parcel as y5.ps. */
public class AdOptionsParcel extends y5.ps {
    public AdOptionsParcel(int v1, boolean v2, int v3, boolean v4, int v5, Object v6, boolean v7, int v8, int v9, boolean v10) {
        super(v1, v2, v3, v4, v5, v6, v7, v8, v9, v10);
    }
}
