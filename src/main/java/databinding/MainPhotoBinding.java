/*
 * Binds the picture-folder screen, and unlike the other bindings here it checks its views. inflate
 * first confirms that each of the seven ids is found under the inflated root and fails fast when
 * one is missing. Only then does it look each view up again and hand them to the private
 * constructor, so every public field of a returned binding is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bralator.screencast.screenmirroring.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * View binding of R.layout.activity_main_photo, the picture-folder screen.
 */
public final class MainPhotoBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final TextView emptyText;
    public final RecyclerView folderRecycler;
    public final TemplateView myTemplate;
    public final ImageView premiumButton;
    public final ShimmerFrameLayout shimmerLayout;

    private MainPhotoBinding(ConstraintLayout rootView, FrameLayout adContainer, ImageView backButton,
                             TextView emptyText, RecyclerView folderRecycler, TemplateView myTemplate,
                             ImageView premiumButton, ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.emptyText = emptyText;
        this.folderRecycler = folderRecycler;
        this.myTemplate = myTemplate;
        this.premiumButton = premiumButton;
        this.shimmerLayout = shimmerLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MainPhotoBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is attached nowhere until the caller places getRoot().
        View root = inflater.inflate(R.layout.activity_main_photo, null, false);
        // The ids checked below, in the same order as the constructor's view parameters.
        int[] ids = {R.id.adContainer, R.id.backButton, R.id.emptyText, R.id.folderRecycler,
                R.id.my_template, R.id.premiumButton, R.id.shimmer_layout};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                // The message names the missing view by its full resource name, which ends in id/
                // and the id's name, for example id/adContainer, so the layout entry at fault is
                // easy to find.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(id)));
            }
        }
        // Each view is searched a second time here; the loop above guarantees that none of these
        // calls returns null, and the root cast assumes a ConstraintLayout at the top of the
        // layout.
        return new MainPhotoBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.adContainer),
                ViewBindings.findChildViewById(root, R.id.backButton),
                ViewBindings.findChildViewById(root, R.id.emptyText),
                ViewBindings.findChildViewById(root, R.id.folderRecycler),
                ViewBindings.findChildViewById(root, R.id.my_template),
                ViewBindings.findChildViewById(root, R.id.premiumButton),
                ViewBindings.findChildViewById(root, R.id.shimmer_layout));
    }
}
