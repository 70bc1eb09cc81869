/*
 * Binds the screen-mirroring layout the same way as the home-screen binding. inflate creates the
 * tree detached from any parent, and the private constructor then searches it once per id and
 * keeps each result in a public field. Lookups are not checked, so a field whose id is absent
 * stays null, and back is typed ImageView, so a view of another type under that id fails the cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.bralator.screencast.screenmirroring.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

/** View binding of R.layout.activity_screen_mirror. */
public final class ActivityScreenMirrorBinding {
    private final LinearLayout rootView;
    public final ImageView back;
    public final View premium;
    public final View startMirroring;
    public final View disconnect;
    public final View casting;
    public final View howToUse;
    public final ShimmerFrameLayout shimmerLayout;
    public final TemplateView myTemplate;
    public final FrameLayout adView2;

    /**
     * Runs the lookups in field order against the freshly inflated root; the fields are final, so
     * the binding stays tied to this one tree.
     */
    private ActivityScreenMirrorBinding(LinearLayout rootView) {
        this.rootView = rootView;
        back = ViewBindings.findChildViewById(rootView, R.id.back);
        premium = ViewBindings.findChildViewById(rootView, R.id.premium);
        startMirroring = ViewBindings.findChildViewById(rootView, R.id.startMirroring);
        disconnect = ViewBindings.findChildViewById(rootView, R.id.disconnect);
        casting = ViewBindings.findChildViewById(rootView, R.id.casting);
        howToUse = ViewBindings.findChildViewById(rootView, R.id.howToUse);
        shimmerLayout = ViewBindings.findChildViewById(rootView, R.id.shimmer_layout);
        myTemplate = ViewBindings.findChildViewById(rootView, R.id.my_template);
        adView2 = ViewBindings.findChildViewById(rootView, R.id.adView2);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast assumes activity_screen_mirror's top element is a LinearLayout; otherwise a
     * ClassCastException is thrown before any view is looked up.
     */
    public static ActivityScreenMirrorBinding inflate(LayoutInflater inflater) {
        return new ActivityScreenMirrorBinding((LinearLayout) inflater.inflate(R.layout.activity_screen_mirror, null, false));
    }
}
