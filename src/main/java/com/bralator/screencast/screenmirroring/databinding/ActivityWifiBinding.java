/*
 * Inflates R.layout.activity_wifi and resolves nine child views by id through require, which
 * throws a NullPointerException naming the first id it cannot find. The constructor only stores
 * what inflate passes it, so inflate is the one place that checks the views are present.
 */
package com.bralator.screencast.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bralator.screencast.screenmirroring.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of R.layout.activity_wifi. */
public final class ActivityWifiBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adContainerView;
    public final FrameLayout adContainerView2;
    public final ImageView arrowImg;
    public final ImageView back;
    public final ImageView btnOnOff;
    public final TextView conectWifiBtn;
    public final ImageView premium;
    public final ShimmerFrameLayout shimmerLayout;
    public final CardView wifiCv;

    private ActivityWifiBinding(ConstraintLayout rootView, FrameLayout adContainerView,
            FrameLayout adContainerView2, ImageView arrowImg, ImageView back, ImageView btnOnOff,
            TextView conectWifiBtn, ImageView premium, ShimmerFrameLayout shimmerLayout,
            CardView wifiCv) {
        this.rootView = rootView;
        this.adContainerView = adContainerView;
        this.adContainerView2 = adContainerView2;
        this.arrowImg = arrowImg;
        this.back = back;
        this.btnOnOff = btnOnOff;
        this.conectWifiBtn = conectWifiBtn;
        this.premium = premium;
        this.shimmerLayout = shimmerLayout;
        this.wifiCv = wifiCv;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityWifiBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_wifi, null, false);
        // Java evaluates arguments from left to right, so the ids are checked in this order: an
        // absent adContainerView is reported before an absent wifiCv. The root cast needs a
        // ConstraintLayout at the top of the layout.
        return new ActivityWifiBinding((ConstraintLayout) view,
                require(view, R.id.adContainerView), require(view, R.id.adContainerView2),
                require(view, R.id.arrowImg), require(view, R.id.back), require(view, R.id.btnOnOff),
                require(view, R.id.conectWifiBtn), require(view, R.id.premium),
                require(view, R.id.shimmer_layout), require(view, R.id.wifiCv));
    }

    /**
     * T is inferred from the constructor parameter that each call fills, so a view of another
     * class fails with ClassCastException where the value is passed, not inside this method. The
     * resource name in the message has the form package:id/entry.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
