package onboarding

import android.content.Context
import android.content.Intent
import android.view.View
import com.bralator.screencast.screenmirroring.Activities.MainActivity
import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity2
import com.bralator.screencast.screenmirroring.Activities.PremiumActivity
import com.bralator.screencast.screenmirroring.Activities.SplashActivity
import com.bralator.screencast.screenmirroring.R

/**
 * OnBoardingActivity2's Next: moves to the next page; past the last page it leaves onboarding.
 * The int is the caller's case number (only 0 is used).
 */
class NextClickListener(
    val activity: OnBoardingActivity2,
    val pages: ArrayList<OnBoardingPage>,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val pager = activity.binding.viewPager
        if (pager.currentItem < pages.size - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            leaveOnboarding(activity)
        }
    }

    companion object {
        /**
         * Ends onboarding as the first onboarding screen does: the start-up flow is marked as done,
         * users without premium go to PremiumActivity (which returns to Main), premium users to
         * MainActivity. The first run is over, so the language screen's skip no longer leads here.
         */
        @JvmStatic
        fun leaveOnboarding(activity: OnBoardingActivity2) {
            activity.getSharedPreferences("PREFERjyjtyjG54645", Context.MODE_PRIVATE).edit()
                .putBoolean("firterutm346e", false).apply()
            SplashActivity.LaunchFlags.loaded = true
            val next = if (activity.isPremiumPurchased) {
                MainActivity::class.java
            } else {
                MainActivity.MainFlags.toMain = true
                PremiumActivity::class.java
            }
            activity.startActivity(Intent(activity, next))
            activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left)
            activity.finish()
        }
    }
}
