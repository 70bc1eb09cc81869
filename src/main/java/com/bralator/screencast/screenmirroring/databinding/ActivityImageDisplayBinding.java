/*
 * Inflates R.layout.activity_image_display and passes eight child views, found by id, to a private
 * constructor that only stores them. inflate works in two passes: it first checks that every id in
 * its list resolves, so an absent view fails before any binding exists, then it looks each id up
 * again to pass to the constructor.
 */
package com.bralator.screencast.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bralator.screencast.screenmirroring.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * View binding of R.layout.activity_image_display, the picture grid of one folder.
 */
public final class ActivityImageDisplayBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adView2;
    public final ImageView back;
    public final FrameLayout displayContainer;
    public final TextView foldername;
    public final ProgressBar loader;
    public final TemplateView myTemplate;
    public final RecyclerView recycler;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Takes views that are already resolved and does no null check of its own, so the presence
     * check in inflate is what guarantees that these fields are not null.
     */
    private ActivityImageDisplayBinding(ConstraintLayout rootView, FrameLayout adView2, ImageView back,
                                        FrameLayout displayContainer, TextView foldername, ProgressBar loader,
                                        TemplateView myTemplate, RecyclerView recycler,
                                        ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.adView2 = adView2;
        this.back = back;
        this.displayContainer = displayContainer;
        this.foldername = foldername;
        this.loader = loader;
        this.myTemplate = myTemplate;
        this.recycler = recycler;
        this.shimmerLayout = shimmerLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityImageDisplayBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_image_display, null, false);
        // The array order decides which id is reported: if both loader and recycler are absent,
        // the loop throws on loader because it comes first.
        int[] ids = {R.id.adView2, R.id.back, R.id.displayContainer, R.id.foldername, R.id.loader,
                R.id.my_template, R.id.recycler, R.id.shimmer_layout};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(id)));
            }
        }
        // Each generic findChildViewById call gets its type from the matching constructor
        // parameter, so a view of the wrong class fails with ClassCastException here. The argument
        // order must match the parameter list, because adView2 and displayContainer are both
        // FrameLayout and swapping them would still compile.
        return new ActivityImageDisplayBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.adView2),
                ViewBindings.findChildViewById(root, R.id.back),
                ViewBindings.findChildViewById(root, R.id.displayContainer),
                ViewBindings.findChildViewById(root, R.id.foldername),
                ViewBindings.findChildViewById(root, R.id.loader),
                ViewBindings.findChildViewById(root, R.id.my_template),
                ViewBindings.findChildViewById(root, R.id.recycler),
                ViewBindings.findChildViewById(root, R.id.shimmer_layout));
    }
}
