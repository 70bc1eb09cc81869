package history

import android.view.View
import com.bralator.screencast.screenmirroring.Activities.HistoryActivity
import com.bralator.screencast.screenmirroring.Activities.WebActivity

/**
 * "Clear all" of HistoryActivity: empties the shown rows and the recorded history, then shows the
 * empty-state text in place of the clear-all control.
 */
class ClearHistoryClickListener(
    private val list: ArrayList<String>,
    private val adapter: HistoryAdapter,
    private val activity: HistoryActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        list.clear()
        WebActivity.historyItems.clear()
        adapter.notifyDataSetChanged()
        activity.binding.clearAllText.visibility = View.GONE
        activity.binding.emptyText.visibility = View.VISIBLE
    }
}
