/*
 * Inflates R.layout.activity_browser with no parent and finds sixteen child views by id, each of
 * which must exist. A lookup that comes back empty stops inflation with a NullPointerException
 * naming that id. The constructor fills the fields in declaration order through find, so the first
 * absent id in that order is the one reported.
 */
package com.bralator.screencast.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.bralator.screencast.screenmirroring.R;

/** View binding of R.layout.activity_browser. */
public final class ActivityBrowserBinding {
    private final LinearLayout rootView;
    public final ImageView back;
    public final AutoCompleteTextView search;
    public final View clear;
    public final View settings;
    public final View home;
    public final View shopping;
    public final View news;
    public final View cnbc;
    public final View bbc;
    public final View tikTok;
    public final View instagram;
    public final View facebook;
    public final View twitter;
    public final View netflix;
    public final View youTube;
    public final View newPipe;

    private ActivityBrowserBinding(LinearLayout rootView) {
        this.rootView = rootView;
        back = find(rootView, R.id.back);
        search = find(rootView, R.id.search);
        clear = find(rootView, R.id.clear);
        settings = find(rootView, R.id.settings);
        home = find(rootView, R.id.home);
        shopping = find(rootView, R.id.shopping);
        news = find(rootView, R.id.news);
        cnbc = find(rootView, R.id.cnbc);
        bbc = find(rootView, R.id.bbc);
        tikTok = find(rootView, R.id.tikTok);
        instagram = find(rootView, R.id.instagram);
        facebook = find(rootView, R.id.facebook);
        twitter = find(rootView, R.id.twitter);
        netflix = find(rootView, R.id.netflix);
        youTube = find(rootView, R.id.youTube);
        newPipe = find(rootView, R.id.newPipe);
    }

    /**
     * Generic over the target type, so the field being assigned fixes T, and a view of another
     * class fails with ClassCastException at that assignment rather than here. The message ends in
     * the full package:id/entry name that getResourceName returns, such as one ending in
     * id/search.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast needs a LinearLayout as the layout's top element. With a null parent, the root's
     * layout_ attributes get no LayoutParams until the caller attaches it, for example through
     * setContentView.
     */
    public static ActivityBrowserBinding inflate(LayoutInflater inflater) {
        return new ActivityBrowserBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_browser, null, false));
    }
}
