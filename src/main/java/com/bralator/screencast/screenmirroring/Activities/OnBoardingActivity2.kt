package com.bralator.screencast.screenmirroring.Activities

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import backpress.BackCallback
import app.listeners.BaseActivity
import androidx.viewbinding.ViewBindings
import databinding.AcOnBoarding2Binding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import com.bralator.screencast.screenmirroring.R
import listeners.SkipClickListener
import app.listeners.LocaleContextWrapper as LocaleHelper
import onboarding.NextClickListener
import onboarding.OnBoardingAdapter
import onboarding.OnBoardingPage
import onboarding.PageChangeCallback

class OnBoardingActivity2 : BaseActivity() {

    var isPremiumPurchased = false
    lateinit var adapter: OnBoardingAdapter

    lateinit var binding: AcOnBoarding2Binding

    /**
     * Wraps the base context in the locale saved under "LanguageCode" before the activity builds
     * any resources, so the layout and getString calls in onCreate use that language.
     */
    override fun attachBaseContext(newBase: Context) {
        val pref = newBase.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val language = pref.getString("LanguageCode", "en")
        // A missing key yields "en", so null comes only from a stored null. That case skips every
        // branch, including the call to super.attachBaseContext.
        if (language != null) {
            when (language) {
                "en" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "en"))
                    return
                }

                "hi" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "hi"))
                    return
                }

                "af" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "af"))
                    return
                }

                "hr" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "hr"))
                    return
                }

                "cs" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "cs"))
                    return
                }

                "da" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "da"))
                    return
                }

                "nl" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "nl"))
                    return
                }

                "fil" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "fil"))
                    return
                }

                "fi" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "fi"))
                    return
                }

                "fr" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "fr"))
                    return
                }

                "de" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "de"))
                    return
                }

                "el" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "el"))
                    return
                }

                "hu" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "hu"))
                    return
                }

                "is" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "is"))
                    return
                }

                "in" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "in"))
                    return
                }

                "ko" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "ko"))
                    return
                }

                "it" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "it"))
                    return
                }

                "ja" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "ja"))
                    return
                }

                "lv" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "lv"))
                    return
                }

                "lt" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "lt"))
                    return
                }

                "no" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "no"))
                    return
                }

                "pl" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "pl"))
                    return
                }

                "pt" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "pt"))
                    return
                }

                "ro" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "ro"))
                    return
                }

                "ru" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "ru"))
                    return
                }

                "sl" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "sl"))
                    return
                }

                "es" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "es"))
                    return
                }

                "sv" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "sv"))
                    return
                }

                "th" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "th"))
                    return
                }

                "tr" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "tr"))
                    return
                }

                "vi" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "vi"))
                    return
                }

                "zh" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "zh"))
                    return
                }

                "ar" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "ar"))
                    return
                }

                "bg" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "bg"))
                    return
                }

                "bn" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "bn"))
                    return
                }

                "ca" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "ca"))
                    return
                }

                "et" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "et"))
                    return
                }

                "fa" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "fa"))
                    return
                }

                "ms" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "ms"))
                    return
                }

                "uk" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "uk"))
                    return
                }

                "ur" -> {
                    super.attachBaseContext(LocaleHelper.wrap(newBase, "ur"))
                    return
                }
            }
            // Any stored code not matched above falls back to English; each matched branch returns
            // first, so this runs only for unmatched codes.
            super.attachBaseContext(LocaleHelper.wrap(newBase, "en"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.ac_on_boarding2, null, false)

        // Looks up a required child of the inflated layout; a missing one is reported by its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val bannerLayout = requireChild<RelativeLayout>(R.id.bannerLayout)
        val adContainer = requireChild<FrameLayout>(R.id.adContainer)
        val skipImage = requireChild<ImageView>(R.id.skipImage)
        val dotsIndicator = requireChild<WormDotsIndicator>(R.id.dotsIndicator)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
        // same root is passed twice to the binding below.
        val root = view as ConstraintLayout
        val nextText = requireChild<TextView>(R.id.nextText)
        val progressBar = requireChild<ProgressBar>(R.id.progressBar)
        val viewPager = requireChild<ViewPager2>(R.id.viewPager)
        // This view is not kept in the binding, but it is still looked up so a layout without it
        // fails here rather than later.
        requireChild<TextView>(R.id.getStartedText)

        // Argument order must match the binding's constructor; the fields read below depend on it.
        binding = AcOnBoarding2Binding(
            root,
            bannerLayout,
            adContainer,
            skipImage,
            dotsIndicator,
            root,
            nextText,
            progressBar,
            viewPager
        )
        setContentView(root)

        val window = this.window
        // Android only applies statusBarColor when the window draws the system bar backgrounds and
        // the status bar is not translucent, so both flag changes must come before the colour is
        // set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.STATUS_BAR_VISIBLE
        window.statusBarColor = resources.getColor(R.color.backgroundColor)

        val sharedPreferences = getSharedPreferences("CheckPreferences", MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        val sharPref3 = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
        // A missing key counts as not purchased, so the banner is requested unless premium was
        // explicitly stored as true.
        isPremiumPurchased = sharPref3.getBoolean("isPremiumPurchased", false)

        // All three pages share the same title string and differ only in their animation file and
        // body text.
        val onBoardingList = OnBoardingPage(
            "first.json",
            getString(R.string.easily),
            getString(R.string.stay)
        )
        val onBoardingList2 = OnBoardingPage(
            "second.json",
            getString(R.string.easily),
            getString(R.string.no_need)
        )
        val onBoardingList3 = OnBoardingPage(
            "third.json",
            getString(R.string.easily),
            getString(R.string.enjoy)
        )

        // The list order is the page order. The same list goes to the adapter and to the
        // next-button listener, so both see the same page count.
        val onBoardingList1 = arrayListOf(
            onBoardingList,
            onBoardingList2,
            onBoardingList3
        )

        val adView = AdView(this)
        adView.adUnitId = BannerAdSettings.onBoardingBannerAdUnitId

        val windowManager = windowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = outMetrics.widthPixels
        // Converts the screen width from pixels to dp, truncating the fraction. For example, 1080
        // px at density 2.75 gives 392.7, then 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        // Keeps the banner 50 dp narrower than the screen; the 392 dp example asks for a 342 dp
        // banner. A screen under 50 dp wide would pass zero or a negative width.
        val dynamicWidth = adWidth - 50

        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, dynamicWidth)
        adView.setAdSize(adSize)
        // The listener is set before any load is started, so it is in place for the first load
        // result.
        adView.adListener = OnBoardingBannerListener(2, this, adView)

        // The banner is only requested when ads are enabled and the user has not bought premium
        if (BannerAdSettings.adsEnabled && !isPremiumPurchased) {
            val adRequest = AdRequest.Builder()
            adView.loadAd(adRequest.build())
            binding.adContainer.visibility = View.VISIBLE
        } else {
            binding.adContainer.visibility = View.GONE
        }

        // The pager gets its adapter before the dots indicator is attached, so the indicator is
        // attached to a pager that already holds the three pages.
        adapter = OnBoardingAdapter(onBoardingList1)
        binding.progressBar.visibility = View.GONE
        binding.viewPager.adapter = adapter
        binding.dotsIndicator.setViewPager2(binding.viewPager)
        binding.nextText.setOnClickListener(
            NextClickListener(
                this@OnBoardingActivity2,
                onBoardingList1,
                0
            )
        )

        // The callback is registered with an empty lambda.
        backDispatcher().addCallback(BackCallback(0) { })

        binding.skipImage.setOnClickListener(SkipClickListener(7, this))

        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(this, window))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
