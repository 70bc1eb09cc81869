/*
 * Runs the settings screen. onCreate inflates the layout, checks that every required view exists
 * and gathers them into a SettingBinding. It then reads stored consent, premium and language
 * preferences, and may restart itself so a changed locale takes effect. A banner is attached
 * unless the user is premium, and each row and icon gets a listener object built from this
 * activity and an integer. attachBaseContext runs before onCreate and applies the language from
 * the stored display name, while showTermsDialog and the two share helpers are public entry points
 * that rely on isPremium and the resources set up here.
 */
package com.bralator.screencast.screenmirroring.Activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bralator.screencast.screenmirroring.R
import app.listeners.BackClickListener
import app.listeners.BaseActivity
import app.listeners.ExitMainPhotoClickListener
import app.listeners.ExitMainSettingWifiClickListener
import app.listeners.FeedbackNavClickListener
import app.listeners.FeedbackSendClickListener
import app.listeners.LocaleContextWrapper
import app.listeners.MultiActionClickListener
import app.listeners.NavClickListener
import app.listeners.OnBoardingClickListener
import app.listeners.PremiumNavClickListener
import app.listeners.PremiumSettingClickListener
import app.listeners.PremiumSettingWhiteBoardClickListener
import app.listeners.PremiumSettingWifiClickListener
import app.listeners.SwitchClickListener
import helpers.ContextHolder
import databinding.SettingBinding
import core.ActivitySetup
import actions.ConsentClickListener
import actions.LanguageClickListener
import actions.PrivacyClickListener
import share.ShareText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fields are public so code holding this activity can reach them; isPremium is also exposed to
 * Java as a plain field.
 */
class SettingActivity : BaseActivity() {
    /**
     * Set once in onCreate. onPause and onDestroy read it, so they throw if onCreate failed before
     * the binding was assigned.
     */
    lateinit var binding: SettingBinding
    /**
     * Created and loaded in every onCreate, attached to the container only for non-premium users,
     * and released in onDestroy.
     */
    var adView: AdView? = null
    /**
     * Stays false until onCreate reads isPremiumPurchased, so showTermsDialog requests an ad if it
     * is called before that point.
     */
    @JvmField var isPremium = false
    object SettingFlags {
        var isActive = false
    }
    // Raised when onboarding is opened as help; onboarding then returns instead of going on.
    object SplashFlags {
        @JvmField var splashAdShown = false
    }
    /**
     * Built on first access, which is the consent check in onCreate.
     */
    private val contextHolderLazy: ContextHolder by lazy { ContextHolder(this) }
    /**
     * The "preferences" file that holds the Language, LanguageCode and Locale keys; onCreate
     * assigns it.
     */
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Shows a cancelable terms dialog. For non-premium users a native ad fills the template, and
     * the shimmer placeholder stays until an ad arrives. For premium users the ad frame is hidden
     * and no request is sent.
     */
    fun showTermsDialog() {
        val updateDialogBuilder = MaterialAlertDialogBuilder(this)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.item_terms_condition, null, false)
        val  tvReadMore = view.findViewById<TextView>(R.id.readMore)
        val tvAccept = view.findViewById<TextView>(R.id.accept)
        val templateView = view.findViewById<TemplateView>(R.id.my_template)
        // This local FrameLayout shadows the adView field; hiding it affects only the dialog's own
        // ad frame.
        val adView= view.findViewById<FrameLayout>(R.id.adView2)
        val shimmerLayout = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)
        // The loader is built on every call; only the loadAd call below depends on premium status.
        val adLoader = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd {
                // Runs once a native ad arrives: stop and remove the placeholder, then show the
                // filled template.
                shimmerLayout.stopShimmer()
                shimmerLayout.visibility = View.GONE
                templateView.setNativeAd(it)
                templateView.visibility = View.VISIBLE
            }
            .withAdListener(AdLoadFailureListener())
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        if (!isPremium){
            adLoader.loadAd(AdRequest.Builder().build())
        }
        else{
            adView.visibility = View.GONE
        }
        // Both buttons get listeners carrying this activity and the code 3; the dialog instance
        // returned by show() is not kept here.
        tvReadMore.setOnClickListener(FeedbackNavClickListener(this@SettingActivity,3))
        tvAccept.setOnClickListener(FeedbackSendClickListener(this@SettingActivity,3))
        updateDialogBuilder.setView(view)
        updateDialogBuilder.setCancelable(true)
        updateDialogBuilder.show()
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it takes effect ahead of any BaseActivity setup.
        ActivitySetup.prepare()
        super.onCreate(savedInstanceState)
        // Inflate the layout and bind its views, failing on the first missing one
        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)
        // Searches the inflated tree by id and throws on a miss, naming the resource, for example
        // "Missing required view with ID: <package>:id/back".
        fun <T : View> findRequiredView(viewId: Int): T =
            ViewBindings.findChildViewById<T>(view, viewId)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
        val adView2 = findRequiredView<FrameLayout>(R.id.adView2)
        val back = findRequiredView<ImageView>(R.id.back)
        val consent = findRequiredView<ConstraintLayout>(R.id.consent)
        // These results are discarded. The lookups only confirm the layout has these ids, so
        // removing one from the XML fails here at startup.
        findRequiredView<ConstraintLayout>(R.id.constraintLayout2)
        val containeradView = findRequiredView<RelativeLayout>(R.id.containeradView)
        findRequiredView<CardView>(R.id.cv)
        findRequiredView<CardView>(R.id.cv2)
        findRequiredView<TextView>(R.id.cv4)
        findRequiredView<TextView>(R.id.cv5)
        findRequiredView<TextView>(R.id.fedbackDesc)
        val feedback = findRequiredView<ConstraintLayout>(R.id.feedback)
        val gmail = findRequiredView<ImageView>(R.id.gmail)
        findRequiredView<AppCompatTextView>(R.id.greetText)
        val info = findRequiredView<ConstraintLayout>(R.id.info)
        val languageView = findRequiredView<ConstraintLayout>(R.id.language)
        findRequiredView<TextView>(R.id.language1)
        findRequiredView<CardView>(R.id.language2)
        val messenger = findRequiredView<ImageView>(R.id.messenger)
        val more = findRequiredView<ImageView>(R.id.more)
        val moreApps = findRequiredView<ConstraintLayout>(R.id.moreApps)
        findRequiredView<CardView>(R.id.more_cv2)
        val premium = findRequiredView<LottieAnimationView>(R.id.premium)
        val privacyPolicy = findRequiredView<ConstraintLayout>(R.id.privacyPolicy)
        val rate = findRequiredView<ConstraintLayout>(R.id.rate)
        val selectedLanguage = findRequiredView<TextView>(R.id.selectedLanguage)
        val share = findRequiredView<ConstraintLayout>(R.id.share)
        findRequiredView<TextView>(R.id.shareDesc)
        val shimmerLayout = findRequiredView<ShimmerFrameLayout>(R.id.shimmer_layout)
        findRequiredView<TextView>(R.id.textVie34)
        findRequiredView<TextView>(R.id.textView18)
        findRequiredView<ConstraintLayout>(R.id.toolbar2)
        findRequiredView<TextView>(R.id.tutorial)
        findRequiredView<TextView>(R.id.tvconsent)
        findRequiredView<TextView>(R.id.tvmoreApps)
        findRequiredView<TextView>(R.id.tvprivacyPolicy)
        findRequiredView<TextView>(R.id.tvrate)
        val versionId = findRequiredView<TextView>(R.id.versionId)
        val whatsapp = findRequiredView<ImageView>(R.id.whatsapp)
        // Arguments must follow the constructor's order. Casting the root throws a
        // ClassCastException if the layout's root stops being a ConstraintLayout.
        binding = SettingBinding(
            view as ConstraintLayout, adView2, back, consent, containeradView, feedback, gmail,
            info, languageView, messenger, more, moreApps, premium, privacyPolicy, rate,
            selectedLanguage, share, shimmerLayout, versionId, whatsapp
        )
        setContentView(binding.root)
        // The shimmer is stopped by the 1.5 s coroutine for non-premium users, and also in onPause
        // and onDestroy.
        binding.shimmerLayout.startShimmer()
        val context = contextHolderLazy.context
        // Reads the IAB TCF gdprApplies value from the default-named preferences file (package
        // name + "_preferences"). Only 1 keeps the consent row, so a missing key (0) hides it.
        val gdprApplies = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getInt("IABTCF_gdprApplies", 0) == 1
        if (!gdprApplies) {
            binding.consent.visibility = View.GONE
        }

        val premiumPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
        // Premium status lives in a separate preferences file from the language settings.
        isPremium = premiumPreferences.getBoolean("isPremiumPurchased", false)
        sharedPreferences = getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val language = sharedPreferences.getString("Language", "English")
        // These four right-to-left display names flip the back arrow by 180°; any other name
        // leaves it unrotated.
        when (language) {
            "Urdu-اردو","Persian – فارسی","Arabic – عربي","Hebrew – עִברִית" -> {
                binding.back.rotation = 180f
            }
        }
        // An empty stored name falls back to the localized English label; any other name is shown
        // exactly as stored.
        if (language == "") {
            binding.selectedLanguage.text = resources.getString(R.string.english)
        } else {
            binding.selectedLanguage.text = language
        }
        // Locale holds the name last applied. If it differs from what LocaleContextWrapper
        // reports, the locale is set from LanguageCode and the screen restarts without animation.
        // The rest of onCreate still runs on the finishing instance.
        val lang = sharedPreferences.getString("LanguageCode", "en")
        val ss = sharedPreferences.getString("Locale", "English")
        val updatelocale = LocaleContextWrapper.getLanguage(this)
        if (ss != updatelocale) {
            LocaleContextWrapper.setLocale(this, lang)
            // The restart reuses this activity's own Intent object and overwrites all of its flags
            // with NO_ANIMATION.
            val refresh = intent
            refresh.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            // Transitions are zeroed both before finish and after startActivity, so neither the
            // exit nor the entry animates.
            overridePendingTransition(0, 0)
            finish()
            startActivity(refresh)
            overridePendingTransition(0, 0)
        }
        // Cleared each time this screen is created.
        SplashFlags.splashAdShown = false
        adView = AdView(this@SettingActivity)
        adView?.adUnitId = "ca-app-pub-0000000000000000/1111111111"
        // Banner width in dp is the pixel width divided by density and truncated. For example,
        // 1080 px at density 2.75 gives 392 dp. The inline adaptive size caps the height at 250
        // dp.
        val display = this@SettingActivity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels
        val adWidth = (adWidthPixels / density).toInt()
        val adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, 250)
        adView?.setAdSize(adSize)
        val adRequest = AdRequest.Builder().build()
        adView?.loadAd(adRequest)
        if (!isPremium){
            binding.containeradView.visibility = View.VISIBLE
            binding.containeradView.addView(adView)
            // The shimmer is hidden after a fixed 1500 ms whether or not the banner loaded;
            // lifecycleScope cancels the wait if the activity is destroyed first.
            lifecycleScope.launch {
                delay(1500)
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.visibility = View.GONE
            }
        }else{
            // For premium users the ad frame is hidden and the banner is never added to the
            // container.
            binding.adView2.visibility = View.GONE
        }
        // Each listener receives this activity and an integer. The action that runs is decided
        // inside those classes, not by the row names or the comments here.
        binding.back.setOnClickListener(BackClickListener(this@SettingActivity))
        // The version label is a fixed string, not read from package info.
        binding.versionId.text = "1.2.2"
        binding.consent.setOnClickListener(ConsentClickListener(this@SettingActivity, 1))

        //Premium Cv
        binding.premium.setOnClickListener(PremiumNavClickListener(this, 1))

        //MoreApps Cv
        binding.moreApps.setOnClickListener(PremiumSettingWifiClickListener(this, 1))

        //Share Cv
        binding.share.setOnClickListener(PremiumSettingClickListener(this, 1))

        // Feedback Cv
        binding.feedback.setOnClickListener(SwitchClickListener(this, 1))

        //Info Cv
        binding.info.setOnClickListener(OnBoardingClickListener(this, 0))

        //Rate Cv
        binding.rate.setOnClickListener(ExitMainSettingWifiClickListener(this, 2))

        //privacyPolicy Cv
        binding.privacyPolicy.setOnClickListener(NavClickListener(this, 2))

        //Language Cv
        binding.language.setOnClickListener(LanguageClickListener(this, 4))


        // The share icons follow the same pattern: a listener class plus this activity and an
        // integer.
        binding.whatsapp.setOnClickListener(ExitMainPhotoClickListener(this, 3))
        binding.messenger.setOnClickListener(MultiActionClickListener(this, 2))
        binding.gmail.setOnClickListener(PrivacyClickListener(this, 3))
        binding.more.setOnClickListener(PremiumSettingWhiteBoardClickListener(this, 1))
    }

    /**
     * Opens the system chooser with a plain-text ACTION_SEND. The subject is the screen_mirroring
     * string and the body is ShareText.message(). An exception ends the call with no message to
     * the user, since the e.toString() result is not used.
     */
    fun shareApp() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.screen_mirroring))
            val shareMessage = ShareText.message()
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
            e.toString()
        }
    }


    /**
     * Sends the same text straight to one package. If startActivity throws, for example when that
     * app is not installed, a toast names appNameForToast, and a null name appears as "null not
     * Installed".
     */
    fun shareToPackage(packageName: String, appNameForToast: String?) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.setPackage(packageName)
            val shareMessage = ShareText.message()
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(shareIntent)
        } catch (e: Exception) {
            Toast.makeText(this, "$appNameForToast not Installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs before onCreate, so resources are already resolved in the chosen language. The code
     * comes from the Language display name, not from the LanguageCode key that onCreate uses.
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPreferences = newBase.getSharedPreferences("preferences", MODE_PRIVATE)
        val lang = sharedPreferences.getString("Language", "English")
        var langCode = "en"
        if (lang != null) {
            // Maps each display name to its language code; "German – Deutsch" gives "de". An
            // unlisted name, including the default "English", keeps "en". Hebrew and Indonesian
            // use the legacy Java codes "iw" and "in".
            when (lang) {
                "Filipino – Filipino" -> langCode = "fil"
                "Afrikaans – Afrikaans" -> langCode = "af"
                "Arabic – عربي" -> langCode = "ar"
                "Bengali - বাংলা" -> langCode = "bn"
                "Chinese (Simplified) – 中国人" -> langCode = "zh"
                "Danish –dansk" -> langCode = "da"
                "Dutch –Nederlands" -> langCode = "nl"
                "Finnish – Suomalainen" -> langCode = "fi"
                "French – Français" -> langCode = "fr"
                "German – Deutsch" -> langCode = "de"
                "Greek – Ελληνικά" -> langCode = "el"
                "Hebrew – עִברִית" -> langCode = "iw"
                "Hindi – हिन्दी" -> langCode = "hi"
                "Indonesian – bahasa Indonesia" -> langCode = "in"
                "Italian –Italiano" -> langCode = "it"
                "Japanese –日本" -> langCode = "ja"
                "Korean – 한국인" -> langCode = "ko"
                "Malay -Melayu" -> langCode = "ms"
                "Norwegian – norsk" -> langCode = "no"
                "Persian – فارسی" -> langCode = "fa"
                "Polish – Polski" -> langCode = "pl"
                "Portuguese – Português" -> langCode = "pt"
                "Russian – Русский" -> langCode = "ru"
                "Spanish -Español" -> langCode = "es"
                "Swedish – svenska" -> langCode = "sv"
                "Thai – ไทย" -> langCode = "th"
                "Turkish-Türk" -> langCode = "tr"
                "Urdu-اردو" -> langCode = "ur"
                "Vietnamese – Tiếng Việt" -> langCode = "vi"
                "Catalan –català" -> langCode = "ca"
                "Croatian – Cruatu" -> langCode = "hr"
                "Czech – čeština" -> langCode = "cs"
                "Estonian – eesti keel" -> langCode = "et"
                "Hungarian – Magyar" -> langCode = "hu"
                "Icelandic – íslenskur" -> langCode = "is"
                "Latvian – latviski" -> langCode = "lv"
                "Lithuanian – lietuvių" -> langCode = "lt"
                "Romanian – Romena" -> langCode = "ro"
                "Slovenian – Slovenščina" -> langCode = "sl"
                "Ukrainian – українська" -> langCode = "uk"
                "Bulgarian – български" -> langCode = "bg"
                else -> {}
            }
            // The wrapped context becomes this activity's base, so every later getString goes
            // through that locale.
            val newContext = LocaleContextWrapper.setLocale(newBase, langCode)
            super.attachBaseContext(newContext)
        }
    }
    /**
     * Back opens MainActivity and finishes this activity along with the ones below it that share
     * its affinity, instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@SettingActivity,MainActivity::class.java))
        finishAffinity()
    }
    /**
     * Stops the placeholder and releases the banner; the adView null check covers the case where
     * onCreate never created it.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.shimmerLayout.stopShimmer()
        adView?.destroy()
    }

    /**
     * Stops the placeholder animation whenever the screen loses focus.
     */
    override fun onPause() {
        super.onPause()
        binding.shimmerLayout.stopShimmer()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
