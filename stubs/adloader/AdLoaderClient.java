// Stand-in for Google Mobile Ads' AdLoader and AdLoader.Builder, named adloader.AdLoaderClient by the code (play-services-ads is not served by the registry).
package adloader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

import ads.AdOptionsParcel;
import nativead.LoadedNativeAd;

/** AdLoader whose loadAd is load(AdRequestConfig); every load reports "no fill" (see AdLoader). */
public class AdLoaderClient extends AdLoader {
    protected AdLoaderClient(Builder builder) {
        super(builder);
    }

    public void load(AdRequestConfig adRequest) {
        loadAd(adRequest);
    }

    public static class Builder extends AdLoader.Builder {
        /** The options channel of the builder, as the code reaches it. */
        public final Delegate delegate = new Delegate();

        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public Builder setNativeAdListener(LoadedNativeAd.LoadListener listener) {
            forNativeAd(listener);
            return this;
        }

        public Builder setAdListener(AdEventListener listener) {
            withAdListener(listener);
            return this;
        }

        @Override
        public AdLoaderClient build() {
            return new AdLoaderClient(this);
        }

        public final class Delegate {
            public void setNativeAdOptions(AdOptionsParcel options) throws RemoteException {
                b.V1(options);
            }
        }
    }
}
