/*
 * Shows the app's list of languages, saves the one the user picks and relaunches the splash screen
 * so the app comes back in that language, with an adaptive banner ad for users who are not
 * premium. attachBaseContext runs before any view exists: it reads the saved code from the
 * "preferences" store and wraps the context in that locale. onCreate then builds the view binding
 * by hand, chooses between the banner and the ad-free layout, and fills a RecyclerView from two
 * string arrays paired by index. A tap on a row writes both the code and the display name to
 * "preferences" and relaunches SplashActivity. On the next onCreate the saved name marks the
 * matching row as selected, and the skip button leads to onboarding on a first run or otherwise
 * just closes this screen.
 */
package com.bralator.screencast.screenmirroring.Activities

import adapter.LanguageAdapter
import adapter.LanguageItem

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import core.ActivitySetup
import app.listeners.BaseActivity

import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.bralator.screencast.screenmirroring.R

import databinding.ActivityLanguageSelectionBinding

import app.listeners.LocaleContextWrapper as LocaleHelper

class LanguageSelectionActivity : BaseActivity() {

    /**
     * Set in onCreate before the saved-selection block uses it. The click lambda refers to this
     * field from inside its own constructor call, which works because the lambda only runs on a
     * tap, after the assignment has finished.
     */
    lateinit var languageAdapter: LanguageAdapter
    var selectedLanguage: String? = null
    val prefsName = "MyPrefs"
    val languageKey = "selectedLanguage"

    /**
     * Assigned in onCreate before any binding.* access. onResume reads it as well, so it depends
     * on onCreate having run first.
     */
    lateinit var binding: ActivityLanguageSelectionBinding
    /**
     * Nullable, but it is filled in onCreate. onResume dereferences it with !!, which relies on
     * the activity lifecycle calling onCreate before onResume.
     */
    var appPreferences: SharedPreferences? = null
    /**
     * Read in onCreate to decide whether the banner loads at all, and read again in every
     * onResume.
     */
    var isPremium: Boolean = false
    lateinit var sharedPreferences: SharedPreferences

    lateinit var preferences: SharedPreferences

    private val KEY_VIBRATION = "vibration"

    var isVibrationEnabled = false
    /**
     * Decides where the skip button leads: true sends the user to OnBoardingActivity2, false just
     * finishes this activity.
     */
    var isFirstRun = false

    /**
     * Picks the locale before the activity's resources are created, so every string and layout
     * this screen inflates is already in the saved language. Each listed code is passed to
     * setLocale unchanged.
     */
    override fun attachBaseContext(newBase: Context) {
        val preferences = newBase.getSharedPreferences("preferences", MODE_PRIVATE)

        // "en" is the default, so a fresh install with no saved choice starts in English.
        val languageCode = preferences.getString("LanguageCode", "en")
        if (languageCode != null) {
            when (languageCode) {
                "af" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "af"))
                }

                "ar" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "ar"))
                }

                "bg" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "bg"))
                }

                "bn" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "bn"))
                }

                "ca" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "ca"))
                }

                "cs" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "cs"))
                }

                "da" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "da"))
                }

                "de" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "de"))
                }

                "el" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "el"))
                }

                "en" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "en"))
                }

                "es" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "es"))
                }

                "et" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "et"))
                }

                "fa" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "fa"))
                }

                "fi" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "fi"))
                }


                "fr" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "fr"))
                }

                "hi" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "hi"))
                }

                "hr" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "hr"))
                }

                "hu" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "hu"))
                }

                "in" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "in"))
                }

                "is" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "is"))
                }

                "it" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "it"))
                }

                "ja" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "ja"))
                }

                "ko" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "ko"))
                }

                "lt" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "lt"))
                }

                "lv" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "lv"))
                }

                "ms" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "ms"))
                }

                "nl" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "nl"))
                }

                "no" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "no"))
                }

                "pl" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "pl"))
                }

                "pt" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "pt"))
                }

                "ro" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "ro"))
                }

                "ru" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "ru"))
                }

                "sl" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "sl"))
                }

                "sv" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "sv"))
                }

                "th" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "th"))
                }

                "tr" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "tr"))
                }

                "uk" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "uk"))
                }

                "ur" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "ur"))
                }

                "vi" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "vi"))
                }

                "zh" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "zh"))
                }

                "fil" -> {
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "fil"))
                }


                else -> {
                    // Any code not listed above falls back to English. For example, a stored
                    // "de-AT" or "" gives setLocale(newBase, "en").
                    super.attachBaseContext(LocaleHelper.setLocale(newBase, "en"))
                }
            }
        }
    }

    /**
     * Deprecation is suppressed for the defaultDisplay/getMetrics calls and resources.getColor
     * below. The steps run in this order: inflate and bind the views, style the status bar, read
     * the stored flags, set up the banner or the ad-free layout, build the language list and
     * adapter, restore the saved selection, attach the adapter and wire the skip button.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("ClickableViewAccessibility", "MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.prepare()
        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent. The binding is then assembled from this root, and
        // the same root is passed to setContentView.
        val inflate = layoutInflater.inflate(R.layout.activity_language_selection, null, false)

        val binding1 = inflate.let {
            // Each lookup either returns the view or throws a NullPointerException that names the
            // missing resource id. If the layout lacks any of these ids, the activity fails at
            // startup with that id in the message.
            val adContainer = ViewBindings.findChildViewById(it, R.id.adContainer) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.adContainer))
            val adFrameLayout = ViewBindings.findChildViewById(it, R.id.adFrameLayout) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.adFrameLayout))
            // The result is discarded, so this only enforces that the view exists. textView and
            // tvLanguageSelection below are checked the same way and are also not passed into the
            // binding.
            ViewBindings.findChildViewById(it, R.id.adShimmerLayout) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.adShimmerLayout))
            val constraintLayout2 = ViewBindings.findChildViewById(it, R.id.constraintLayout2) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.constraintLayout2))
            // The root itself must be a ConstraintLayout. The unchecked as-cast throws
            // ClassCastException for any other root type.
            val constraintLayout = it as ConstraintLayout
            val pbLoading = ViewBindings.findChildViewById(it, R.id.pbLoading) as ProgressBar?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.pbLoading))
            val recyclerView = ViewBindings.findChildViewById(it, R.id.recyclerView) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.recyclerView))
            val skip = ViewBindings.findChildViewById(it, R.id.skip) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.skip))
            ViewBindings.findChildViewById(it, R.id.textView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.textView))
            ViewBindings.findChildViewById(it, R.id.tvLanguageSelection) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.tvLanguageSelection))


            // The argument order must match the binding's constructor: root, adContainer,
            // adFrameLayout, constraintLayout2, pbLoading, recyclerView, skip.
            ActivityLanguageSelectionBinding(constraintLayout, adContainer, adFrameLayout, constraintLayout2, pbLoading, recyclerView, skip)
        }
        this.binding = binding1



        // The content is the same inflated root the binding wraps, so every binding reference
        // points at a view that is actually on screen.
        setContentView(inflate)

        val window = window
        // statusBarColor only takes effect when the window draws its system bar backgrounds and
        // the status bar is not translucent. That is why one flag is added and the other cleared
        // before the color is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.BG)

        appPreferences = getSharedPreferences("MyAppPreferences", MODE_PRIVATE)
        // The !! holds because appPreferences was assigned on the previous line.
        isPremium = appPreferences!!.getBoolean("isPremiumPurchased", false)
        // Reads the first-run flag from its own store and defaults to true when it has never been
        // written. This activity only reads the flag and never changes it.
        isFirstRun = getSharedPreferences("PREFERjyjtyjG54645", MODE_PRIVATE)
            .getBoolean("firterutm346e", true)

        sharedPreferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE)

        preferences = getSharedPreferences("preferences", MODE_PRIVATE)
        // The vibration setting is read with a default of false.
        isVibrationEnabled = getSharedPreferences("VibrationPreferences", Context.MODE_PRIVATE)
            .getBoolean(KEY_VIBRATION, false)


        val adView = AdView(this)
        adView.setAdUnitId(BannerAdSettings.languageBannerAdUnitId)
        val display = windowManager.defaultDisplay
        val outMetrics: DisplayMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        // Converts the screen width from pixels to dp. For example, 1080 px at density 2.625 gives
        // 411.43, which toInt truncates to 411.
        val adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()
        // Asks for an anchored adaptive banner 48 dp narrower than the screen. With the 411 dp
        // example, the banner width is 363 dp.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth - 48)
        adView.setAdSize(adSize)
        val builder = AdRequest.Builder()
        val adRequest = builder.build()

        // The listener is attached before loadAd is called, so it is already in place when the
        // load starts. It receives this activity as its argument.
        adView.setAdListener(LanguageBannerListener(this))

        // The banner loads and is added to the container only when ads are globally enabled and
        // the user is not premium. In this branch the skip button's visibility and enabled state
        // are not changed here.
        if (BannerAdSettings.adsEnabled && !isPremium) {
            adView.loadAd(adRequest)
            binding.adContainer.addView(adView)
        } else {
            // Ad-free path: the ad frame and loading spinner are hidden, and constraintLayout2 and
            // the skip button are shown and enabled right away.
            binding.adFrameLayout.visibility = View.GONE
            binding.pbLoading.visibility = View.GONE
            binding.constraintLayout2.visibility = View.VISIBLE
            binding.skip.visibility = View.VISIBLE
            binding.skip.isEnabled = true
        }


        // language_names and language_codes are paired by index. The codes array must be at least
        // as long as the names array, or languageCode[index] throws IndexOutOfBoundsException. The
        // order of the names array sets the row order.
        val languageName = resources.getStringArray(R.array.language_names).toList()
        val languageCode = resources.getStringArray(R.array.language_codes).toList()
        val languageItems = languageName.mapIndexed { index, name ->
            // flag drawable for the language code; English and unknown codes share the default flag
            val flagResId = when (languageCode[index]) {
                "af" -> R.drawable.flag_af
                "ar" -> R.drawable.flag_ar
                "bg" -> R.drawable.flag_bg
                "bn" -> R.drawable.flag_bn
                "ca" -> R.drawable.flag_ca
                "cs" -> R.drawable.flag_cs
                "da" -> R.drawable.flag_da
                "de" -> R.drawable.flag_de
                "el" -> R.drawable.flag_el
                "es" -> R.drawable.flag_es
                "et" -> R.drawable.flag_et
                "fa" -> R.drawable.flag_fa
                "fi" -> R.drawable.flag_fi
                "fr" -> R.drawable.flag_fr
                "hi" -> R.drawable.flag_hi
                "hr" -> R.drawable.flag_hr
                "hu" -> R.drawable.flag_hu
                "in" -> R.drawable.flag_in
                "is" -> R.drawable.flag_is
                "it" -> R.drawable.flag_it
                "ja" -> R.drawable.flag_ja
                "ko" -> R.drawable.flag_ko
                "lt" -> R.drawable.flag_lt
                "lv" -> R.drawable.flag_lv
                "ms" -> R.drawable.flag_ms
                "nl" -> R.drawable.flag_nl
                "no" -> R.drawable.flag_no
                "pl" -> R.drawable.flag_pl
                "pt" -> R.drawable.flag_pt
                "ro" -> R.drawable.flag_ro
                "ru" -> R.drawable.flag_ru
                "sl" -> R.drawable.flag_sl
                "sv" -> R.drawable.flag_sv
                "th" -> R.drawable.flag_th
                "tr" -> R.drawable.flag_tr
                "uk" -> R.drawable.flag_uk
                "ur" -> R.drawable.flag_ur
                "vi" -> R.drawable.flag_vi
                "zh" -> R.drawable.flag_zh
                "fil" -> R.drawable.flag_fil
                else -> R.drawable.flag_en
            }
            // Each row carries the display name, which is used for matching the selection, the
            // flag drawable, and the code, which is used for the locale.
            LanguageItem(name, flagResId,

                             languageCode[index])
        }

        // Runs when a row is tapped. It marks that row, stores the choice in "preferences" and
        // restarts the app through SplashActivity. The position argument is not used.
        languageAdapter = LanguageAdapter(this, languageItems) { languageItem, position ->
            languageAdapter.selectedLanguage = languageItem.languageName
            languageAdapter.notifyDataSetChanged()


            // Every item is cleared first and then only the tapped one is set, so exactly one row
            // shows as selected even if another row was marked before.
            for (language in languageAdapter.languageList) {
                language.isSelected = false
            }

            languageItem.isSelected = true
            languageAdapter.notifyDataSetChanged()
            val selectedLanguage = languageItem.languageCode
            val preferences = getSharedPreferences("preferences", MODE_PRIVATE)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. A read in this process after the restart therefore already sees the new
            // code and name.
            preferences.edit().putString("LanguageCode", languageItem.languageCode).apply()
            // The names are the labels SplashActivity reads under "Language", so it restarts in this language.
            preferences.edit().putString("Language", languageItem.languageName).apply()


            // Each listed code is passed to setLocale unchanged, and any other code uses "en". The
            // value setLocale returns is not used here. Every branch ends in restartActivity, so
            // any tap closes this activity.
            when (selectedLanguage) {
                "af" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "af")
                    restartActivity()
                }

                "ar" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "ar")
                    restartActivity()
                }

                "bg" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "bg")
                    restartActivity()
                }

                "bn" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "bn")
                    restartActivity()
                }

                "ca" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "ca")
                    restartActivity()
                }

                "cs" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "cs")
                    restartActivity()
                }

                "da" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "da")
                    restartActivity()
                }

                "de" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "de")
                    restartActivity()
                }

                "el" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "el")
                    restartActivity()
                }

                "en" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "en")
                    restartActivity()
                }

                "es" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "es")
                    restartActivity()
                }

                "et" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "et")
                    restartActivity()
                }

                "fa" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "fa")
                    restartActivity()
                }

                "fi" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "fi")
                    restartActivity()
                }

                "fr" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "fr")
                    restartActivity()
                }

                "hi" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "hi")
                    restartActivity()
                }

                "hr" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "hr")
                    restartActivity()
                }

                "hu" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "hu")
                    restartActivity()
                }

                "in" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "in")
                    restartActivity()
                }

                "is" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "is")
                    restartActivity()
                }

                "it" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "it")
                    restartActivity()
                }

                "ja" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "ja")
                    restartActivity()
                }

                "ko" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "ko")
                    restartActivity()
                }

                "lt" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "lt")
                    restartActivity()
                }

                "lv" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "lv")
                    restartActivity()
                }

                "ms" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "ms")
                    restartActivity()
                }

                "nl" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "nl")
                    restartActivity()
                }

                "no" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "no")
                    restartActivity()
                }

                "pl" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "pl")
                    restartActivity()
                }

                "pt" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "pt")
                    restartActivity()
                }

                "ro" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "ro")
                    restartActivity()
                }

                "ru" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "ru")
                    restartActivity()
                }

                "sl" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "sl")
                    restartActivity()
                }

                "sv" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "sv")
                    restartActivity()
                }

                "th" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "th")
                    restartActivity()
                }

                "tr" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "tr")
                    restartActivity()
                }

                "uk" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "uk")
                    restartActivity()
                }

                "ur" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "ur")
                    restartActivity()
                }

                "vi" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "vi")
                    restartActivity()
                }

                "zh" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "zh")
                    restartActivity()
                }

                "fil" -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "fil")
                    restartActivity()
                }


                else -> {
                    LocaleHelper.setLocale(this@LanguageSelectionActivity, "en")
                    restartActivity()
                }
            }
        }

        // Reads the display name the click handler writes to the "preferences" store. The !! holds
        // because getString returns the default, English's name, when the key is absent.
        val savedLanguage = preferences.getString("Language", getString(R.string.start_lang_en))!!

        // An empty stored name skips the restore, and no row is marked.
        if (savedLanguage.isNotEmpty()) {
            selectedLanguage = savedLanguage
            languageAdapter.selectedLanguage = savedLanguage

            languageAdapter.notifyDataSetChanged()


            for (language in languageAdapter.languageList) {
                // The match is an exact string comparison on display names. A saved name that
                // equals no entry in language_names leaves every row unselected, and duplicate
                // names would all be marked.
                language.isSelected = (language.languageName == savedLanguage)
            }
            languageAdapter.notifyDataSetChanged()

        }


        // The layout manager and adapter are attached after the isSelected flags are set, so the
        // first bind already shows the saved row as selected.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = languageAdapter

        binding.skip.setOnClickListener {


            // Disabled on the first tap, so a quick double tap cannot start OnBoardingActivity2
            // twice.
            binding.skip.isEnabled = false
            // Only a first run goes on to OnBoardingActivity2. Otherwise the activity just
            // closes and the previous screen shows again.
            if (isFirstRun) {
                startActivity(Intent(this, OnBoardingActivity2::class.java))
                // Finishing here removes this screen from the back stack, so backing out of
                // onboarding does not return to it.
                finish()
            }else{
                finish()
            }


        }

    }

    /**
     * Re-reads the premium flag, since it may have changed while the activity was in the
     * background, for example after a purchase on another screen.
     */
    override fun onResume() {
        isPremium = appPreferences!!.getBoolean("isPremiumPurchased", false)

        // This only hides the ad frame for premium users. A user who is not premium keeps whatever
        // visibility onCreate set.
        if (isPremium){
            binding.adFrameLayout.visibility=View.GONE

        }
        super.onResume()

    }
    /**
     * The body is empty, so the system back action does nothing on this screen. The user leaves
     * only through the skip button or by tapping a language.
     */
    override fun onBackPressed() {

    }

    /**
     * Relaunches SplashActivity so the new locale is picked up from attachBaseContext. With
     * FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task has the activities above it cleared
     * and is itself recreated.
     */
    private fun restartActivity() {
        val intent = Intent(this, SplashActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP acts only when a SplashActivity instance is already in the task.
        // Otherwise a new one starts on top as usual.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        // This instance is finished so it does not stay in the task under the relaunched splash
        // screen.
        finish()
    }
    companion object {
        const val initialIndex: Int = 0
    }
}
