/*
 * Binds the home-screen layout. inflate builds the view tree, and the private constructor looks up
 * each child view once by its id and keeps it in a public final field. No lookup is checked, so
 * any id that is absent from the inflated layout leaves its field null, and callers must allow for
 * that.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.bralator.screencast.screenmirroring.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

/** View binding of R.layout.activity_main (the home screen). */
public final class ActivityMainBinding {
    private final LinearLayout rootView;
    public final View picture;
    public final View videos;
    public final View documents;
    public final View drawBtn;
    public final View info;
    public final View casting;
    public final View setting;
    public final View castCardView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TemplateView myTemplate;
    public final FrameLayout adView2;

    /**
     * Each field comes from a search of rootView's descendants for its id. The generic return type
     * lets the result go straight into View, ShimmerFrameLayout, TemplateView or FrameLayout
     * fields, and a view of another type under the same id fails here with a ClassCastException.
     */
    private ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        picture = ViewBindings.findChildViewById(rootView, R.id.picture);
        videos = ViewBindings.findChildViewById(rootView, R.id.videos);
        documents = ViewBindings.findChildViewById(rootView, R.id.documents);
        drawBtn = ViewBindings.findChildViewById(rootView, R.id.drawBtn);
        info = ViewBindings.findChildViewById(rootView, R.id.info);
        casting = ViewBindings.findChildViewById(rootView, R.id.casting);
        setting = ViewBindings.findChildViewById(rootView, R.id.setting);
        castCardView = ViewBindings.findChildViewById(rootView, R.id.castCardView);
        shimmerLayout = ViewBindings.findChildViewById(rootView, R.id.shimmer_layout);
        myTemplate = ViewBindings.findChildViewById(rootView, R.id.my_template);
        adView2 = ViewBindings.findChildViewById(rootView, R.id.adView2);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attachToParent false, so the root's layout params are not
     * resolved against any container; the cast assumes the layout's top element is a LinearLayout.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
