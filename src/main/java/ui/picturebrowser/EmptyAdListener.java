package ui.picturebrowser;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Every load error is ignored; nothing in the screen reacts to a failure.
 */
public final class EmptyAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // no impl
    }
}
