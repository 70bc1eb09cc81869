package history

import android.app.Activity
import android.content.Context
import android.widget.ArrayAdapter
import com.bralator.screencast.screenmirroring.Activities.HistoryActivity

/**
 * One row per visited page of HistoryActivity. It shows the very list it is given, so clearing that
 * list and notifying empties the rows.
 */
class HistoryAdapter(
    context: Context,
    val activity: Activity,
    val list: ArrayList<String>,
    val owner: HistoryActivity
) : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, list)
