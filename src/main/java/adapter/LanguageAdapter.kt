/*
 * Shows each LanguageItem as a row and reports taps. The selection mark follows each item's
 * isSelected flag, not selectedLanguage, so moving it needs the flags changed and the rows bound
 * again.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralator.screencast.screenmirroring.R

/**
 * LanguageSelectionActivity's list (R.layout.item_language): flag, name and a mark on the selected
 * language. A tap hands the item and its position to onLanguageClick.
 */
class LanguageAdapter(
    private val context: Context,
    val languageList: List<LanguageItem>,
    private val onLanguageClick: (LanguageItem, Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    /** The selected language's name, as the activity keeps it. */
    var selectedLanguage: String? = null

    class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.languageFlag)
        val name: TextView = view.findViewById(R.id.languageName)
        val selectedMark: ImageView = view.findViewById(R.id.languageSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder =
        LanguageHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val item = languageList[position]
        holder.flag.setImageResource(item.flagResId)
        holder.name.text = item.languageName
        // INVISIBLE rather than GONE keeps the mark's space, so a row's layout stays the same
        // whether or not it is selected.
        holder.selectedMark.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        // The position is read at tap time, so it reflects moves since binding, and it can be
        // RecyclerView.NO_POSITION while the row is being removed.
        holder.itemView.setOnClickListener { onLanguageClick(item, holder.adapterPosition) }
    }

    override fun getItemCount(): Int = languageList.size
}
