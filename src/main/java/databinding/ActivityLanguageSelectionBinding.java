/*
 * Holds the views of the language-selection screen in public final fields, so callers reach them
 * without repeated lookups. Nothing here inflates or searches. The constructor stores whatever
 * views it is given, so a null argument stays null in its field, and getRoot returns the layout's
 * top view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of R.layout.activity_language_selection; LanguageSelectionActivity looks the views
 * up and hands them in.
 */
public final class ActivityLanguageSelectionBinding {
    private final ConstraintLayout rootView;
    public final RelativeLayout adContainer;
    public final FrameLayout adFrameLayout;
    public final ConstraintLayout constraintLayout2;
    public final ProgressBar pbLoading;
    public final RecyclerView recyclerView;
    public final ImageView skip;

    public ActivityLanguageSelectionBinding(ConstraintLayout rootView, RelativeLayout adContainer,
            FrameLayout adFrameLayout, ConstraintLayout constraintLayout2, ProgressBar pbLoading,
            RecyclerView recyclerView, ImageView skip) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adFrameLayout = adFrameLayout;
        this.constraintLayout2 = constraintLayout2;
        this.pbLoading = pbLoading;
        this.recyclerView = recyclerView;
        this.skip = skip;
    }

    /**
     * Returns the ConstraintLayout passed in as rootView; it is the only private field, so the
     * root is reached only through this getter.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
