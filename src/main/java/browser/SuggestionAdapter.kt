package browser

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import com.bralator.screencast.screenmirroring.R

/**
 * Suggestions for the browser's search box, built from the typed text alone (no network): the text
 * as typed (a web search), the text as an address, and a last "view more results" row. A row's
 * open arrow hands its suggestion straight to [onOpen]; a tap on the row itself goes through the
 * AutoCompleteTextView's item click listener.
 */
class SuggestionAdapter(
    private val context: Context,
    private val onOpen: (String) -> Unit
) : BaseAdapter(), Filterable {

    private var items: List<String> = emptyList()

    private val viewMore: String = context.getString(R.string.view_more_results)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): String = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_suggestion, parent, false)
        val item = items[position]
        view.findViewById<TextView>(R.id.suggestion_text).text = item
        val open = view.findViewById<ImageView>(R.id.suggestion_open)
        if (item == viewMore) {
            open.visibility = View.GONE
            open.setOnClickListener(null)
        } else {
            open.visibility = View.VISIBLE
            open.setOnClickListener { onOpen(item) }
        }
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString()?.trim().orEmpty()
            val list = ArrayList<String>()
            if (text.isNotEmpty()) {
                list.add(text)
                val address = when {
                    text.startsWith("https://") || text.startsWith("http://") -> null
                    text.contains(" ") -> null
                    text.contains(".") -> "https://$text"
                    else -> "https://www.$text.com"
                }
                if (address != null) list.add(address)
                list.add(viewMore)
            }
            return FilterResults().apply {
                values = list
                count = list.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            items = (results?.values as? List<String>) ?: emptyList()
            if (items.isEmpty()) notifyDataSetInvalidated() else notifyDataSetChanged()
        }
    }
}
