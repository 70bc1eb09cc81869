/*
 * Adapter that shows at most two reels as cards, each with a thumbnail, a play button and a cast
 * label. The thumbnail comes from the reel's thumbnail URL or, when that is absent, from a frame
 * of the video. The cast label reflects whether a presentation display exists at bind time. Taps
 * hand the bound reel to OnReelClickListener, and updateList swaps in new data and rebinds every
 * row.
 */
package com.bralator.screencast.screenmirroring.Reels

import android.content.Context
import android.hardware.display.DisplayManager
import android.net.Uri
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.bralator.screencast.screenmirroring.R

class ReelsAdapter(
    private val context: Context,
    private var reelsList: List<Reels.ReelsResponse>,
    private val listener: OnReelClickListener
) : RecyclerView.Adapter<ReelsAdapter.ReelViewHolder>() {


    /**
     * Assigned in onCreateViewHolder. RecyclerView always creates a holder before binding it, so
     * this is set before onBindViewHolder reads it.
     */
    private lateinit var displayManager: DisplayManager
    private var language: String?=null


    /**
     * notifyDataSetChanged rebinds every visible row, which also refreshes each cast label against
     * the current displays.
     */
    fun updateList(newList: List<Reels.ReelsResponse>) {
        reelsList = newList
        notifyDataSetChanged()
    }

    interface OnReelClickListener {
        fun onPlayClick(reel: Reels.ReelsResponse)
        fun onCastClick(reel: Reels.ReelsResponse)
    }

    inner class ReelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ShapeableImageView = view.findViewById(R.id.docthumb)
        val playBtn: ImageView = view.findViewById(R.id.playbtn)
        val castNow: TextView = view.findViewById(R.id.castNow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReelViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_reel, parent, false)

        displayManager=context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val sp = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        language = sp.getString("LanguageCode", "en").toString()
        return ReelViewHolder(view)
    }


    override fun onBindViewHolder(holder: ReelViewHolder, position: Int) {
        val item = reelsList[position]

        // Glide's frame() takes microseconds, so 1000000 selects the frame at one second into the
        // video.
        if (item.thumbnail.isNullOrEmpty()) {
            // No thumbnail: grab a frame from the video itself
            Glide.with(context)
                .asBitmap()
                .load(Uri.parse(item.video))
                .frame(1000000)
                .into(holder.thumbnail)
        }else{
            Glide.with(context)
                .load(item.thumbnail)
                .into(holder.thumbnail)
        }


        // The display query runs on every bind. A display that connects later changes the label
        // only when that row is bound again.
        val displays: Array<Display?> =
            displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)
        if (displays.isEmpty()) {
            holder.castNow.text = context.resources.getString(R.string.disconnected)
        } else {
            holder.castNow.text = context.resources.getString(R.string.connected)
        }

        holder.playBtn.setOnClickListener { listener.onPlayClick(item) }
        holder.thumbnail.setOnClickListener { listener.onPlayClick(item) }
        holder.castNow.setOnClickListener { listener.onCastClick(item) }
    }

    /**
     * Caps the row count at two. For example, five reels produce 2 rows and an empty list produces
     * 0, so reelsList[position] is never asked for an index beyond the list.
     */
    override fun getItemCount(): Int = minOf(2, reelsList.size)
}
