package onboarding

import android.view.Window
import androidx.viewpager2.widget.ViewPager2
import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity2
import com.bralator.screencast.screenmirroring.R

/** Labels OnBoardingActivity2's next text per page: "Next", and "Get Started" on the last page. */
class PageChangeCallback(val activity: OnBoardingActivity2, val window: Window) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val last = position == activity.adapter.itemCount - 1
        activity.binding.nextText.setText(if (last) R.string.get_started else R.string.next)
    }
}
