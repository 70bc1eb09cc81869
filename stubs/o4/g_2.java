// Stand-in for Google Mobile Ads' AdView under its obfuscated name o4.g_2 (play-services-ads is not served by the registry).
package o4;

import android.content.Context;

public class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}
