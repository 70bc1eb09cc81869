/*
 * Inflates R.layout.activity_exit and looks up six child views by id, storing each result directly
 * in its field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.bralator.screencast.screenmirroring.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

/** View binding of R.layout.activity_exit (the documents screen, ExitActivity). */
public final class ActivityExitBinding {
    private final LinearLayout rootView;
    public final ImageView back;
    public final View documents;
    public final View whiteBoard;
    public final View screenMirror;
    public final TemplateView nativeAdView;
    public final ShimmerFrameLayout loadingView;

    /**
     * There is no presence check: findChildViewById returns null for an id it does not find under
     * the root, and that null stays in the field. Lookups search the root's descendants, not the
     * root view itself.
     */
    private ActivityExitBinding(LinearLayout rootView) {
        this.rootView = rootView;
        back = ViewBindings.findChildViewById(rootView, R.id.back);
        documents = ViewBindings.findChildViewById(rootView, R.id.documents);
        whiteBoard = ViewBindings.findChildViewById(rootView, R.id.whiteBoard);
        screenMirror = ViewBindings.findChildViewById(rootView, R.id.screenMirror);
        nativeAdView = ViewBindings.findChildViewById(rootView, R.id.nativeAdView);
        loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast needs a LinearLayout at the top of the layout. loadingView is the shimmer that
     * ExitActivity either starts or hides.
     */
    public static ActivityExitBinding inflate(LayoutInflater inflater) {
        return new ActivityExitBinding((LinearLayout) inflater.inflate(R.layout.activity_exit, null, false));
    }
}
