// Stand-in for Google Mobile Ads' internal client singletons (the flag reader), named adsclient.ClientSingletons by the code (play-services-ads is not served by the registry).
package adsclient;

import adsinternal.AdFlags;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final FlagReader flagReader = new FlagReader();

    private ClientSingletons() {
    }

    public static final class FlagReader {
        public Object read(AdFlags.Flag flag) {
            return flag.get();
        }
    }
}
