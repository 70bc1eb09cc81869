/*
 * Inflates R.layout.activity_history and resolves four child views by id through find, which
 * throws on the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.bralator.screencast.screenmirroring.R;

/** View binding of R.layout.activity_history (HistoryActivity). */
public final class ActivityHistoryBinding {
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView clearAllText;
    public final ListView historyList;
    public final TextView emptyText;

    /**
     * Lookups run in field order, so if both the list and the empty text are absent, the error
     * names history_list.
     */
    private ActivityHistoryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = find(rootView, R.id.back_button);
        clearAllText = find(rootView, R.id.clear_all_text);
        historyList = find(rootView, R.id.history_list);
        emptyText = find(rootView, R.id.empty_text);
    }

    /**
     * The message ends in the full package:id/entry name from getResourceName. T is inferred from
     * the field being assigned, so a view of the wrong class shows up as a ClassCastException at
     * that assignment.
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

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        return new ActivityHistoryBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_history, null, false));
    }
}
