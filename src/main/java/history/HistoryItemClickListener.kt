package history

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.bralator.screencast.screenmirroring.Activities.WebActivity

/** A tap on a history row opens that page again in WebActivity. */
class HistoryItemClickListener : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val context = parent.context
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("url", parent.getItemAtPosition(position).toString())
        context.startActivity(intent)
    }
}
