/*
 * Turns each OnBoardingPage into one pager item. A created holder inflates the page layout once
 * and keeps its animation view and two text views. Each bind fills those views from the page at
 * that position. The item count is the list's size, so positions run from 0 to size - 1.
 */
package onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bralator.screencast.screenmirroring.R

/** The pages of OnBoardingActivity2's ViewPager2, one per item (R.layout.item_onboarding_page). */
class OnBoardingAdapter(private val pages: ArrayList<OnBoardingPage>) :
    RecyclerView.Adapter<OnBoardingAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val animation: LottieAnimationView = view.findViewById(R.id.pageAnimation)
        val title: TextView = view.findViewById(R.id.pageTitle)
        val description: TextView = view.findViewById(R.id.pageDescription)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_page, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = pages[position]
        // A holder is rebound whenever it is reused for another position, so the asset is set and
        // the animation restarted for every page shown.
        holder.animation.setAnimation(page.lottieAsset)
        holder.animation.playAnimation()
        holder.title.text = page.title
        holder.description.text = page.description
    }

    override fun getItemCount(): Int = pages.size
}
