/*
 * Screen for starting screen mirroring, localized through a saved language name and showing a
 * native ad unless premium was bought. attachBaseContext runs first and wraps the context with a
 * language code mapped from that name. onCreate reads the same name from the "preferences" file to
 * mirror the back arrow for right-to-left languages. It also reads the premium flag from
 * "MyAppPreferences", wires the buttons to shared listeners and builds the ad loader. The shimmer
 * placeholder started in onCreate is stopped again in onPause and onDestroy.
 */
package com.bralator.screencast.screenmirroring.Activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import ads.NativeAdLoadedListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bralator.screencast.screenmirroring.R
import app.listeners.AlertDialogDismissListener
import app.listeners.BaseActivity
import app.listeners.ExitMainClickListener
import app.listeners.ExitMainPhotoClickListener
import app.listeners.FeedbackNavClickListener
import app.listeners.FeedbackSendClickListener
import app.listeners.LocaleContextWrapper
import app.listeners.ScreenNavClickListener
import databinding.ActivityScreenMirrorBinding
import app.listeners.BackClickListener
import core.ActivitySetup

class ScreenMirrorActivity : BaseActivity() {

    /**
     * Process-wide flags that outlive this activity; backPressed is set on back press and never
     * reset by this class.
     */
    object ScreenMirrorFlags {
        @JvmField var reviewShown = false
        var backPressed = false
    }

    /**
     * Assigned first thing in onCreate after super; onPause and onDestroy read it and rely on
     * onCreate having run.
     */
    lateinit var binding: ActivityScreenMirrorBinding
    private var nativeAd: AdLoader? = null
    @JvmField var premiumPurchased: Boolean = false
    companion object {
        const val DEFAULT_FLAG = 0
    }
    /**
     * show() must come before findViewById, since the dialog's content views exist only once it is
     * shown; the cast throws if R.id.done is missing or not a TextView.
     */
    fun showInstructionDialog(){
        val builder = MaterialAlertDialogBuilder(this)
        builder.setView(R.layout.instruction_dialog)
        builder.setCancelable(true)
        val dialog = builder.show()
        val doneButton = dialog.findViewById<View>(R.id.done) as TextView
        // The listener gets the dialog so that tapping done can close it.
        doneButton.setOnClickListener(AlertDialogDismissListener(this,dialog))

    }

    override fun onBackPressed() {
        // Set before super, because super may finish the activity.
        ScreenMirrorFlags.backPressed = true
        super.onBackPressed()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.prepare()
        super.onCreate(savedInstanceState)
        binding = ActivityScreenMirrorBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.shimmerLayout.startShimmer()
        // A missing key reads as false, so a fresh install shows ads.
        val sharedPreferences = getSharedPreferences("MyAppPreferences", MODE_PRIVATE)
        premiumPurchased = sharedPreferences.getBoolean("isPremiumPurchased", false)


        // Retrieve the saved language name
        val sharedPrefs = this.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // Same file, key and default as attachBaseContext, so both sides see one language name.
        val savedLang = sharedPrefs.getString("Language", "English")

        // Names must match the saved strings exactly, dashes included; only these four
        // right-to-left names rotate the arrow, and any other name leaves it as is.
        savedLang?.let { language ->
            // Mirror the back button for right-to-left languages
            when (language) {
                "Urdu-اردو" -> {
                    binding.back.rotation = 180f
                }
                "Hebrew – עִברִית" -> {
                    binding.back.rotation = 180f
                }
                "Arabic – عربي" -> {
                    binding.back.rotation = 180f
                }
                "Persian – فارسی" -> {
                    binding.back.rotation = 180f
                }
            }

        }
        SplashActivity.LaunchFlags.enabled = false

        // The shared click handlers pick their action by the index argument
        binding.back.setOnClickListener(BackClickListener(this))
        binding.premium.setOnClickListener(ExitMainPhotoClickListener(this, 2))

        binding.startMirroring.setOnClickListener(ExitMainClickListener(this, 2))

        binding.disconnect.setOnClickListener(FeedbackNavClickListener(this, 2))

        binding.casting.setOnClickListener(FeedbackSendClickListener(this, 2))

        binding.howToUse.setOnClickListener(ScreenNavClickListener(this, 1))

        // The loader is built on every onCreate, even for premium users, but a request is sent
        // only in the non-premium branch.
        val adLoader = AdLoader.Builder(
            this,
            "YOUR_NATIVE_AD_UNIT_ID"
        )
        adLoader.forNativeAd(
            NativeAdLoadedListener(this)
        )

        val adListener = NativeAdListener()

        val adOptions = NativeAdOptions.Builder()
            .build()
        adLoader.withNativeAdOptions(adOptions)
        // withAdListener returns the builder; build() yields the AdLoader kept in nativeAd.
        nativeAd = adLoader.withAdListener(adListener)
            .build()
        // Premium users get the ad view hidden and no ad request at all.
        if(!premiumPurchased) {
            binding.adView2.visibility = View.VISIBLE

            nativeAd?.loadAd(AdRequest.Builder().build())
        } else {
            binding.adView2.visibility = View.GONE
        }



    }
    private val handler = Handler()

    /**
     * Called before onCreate, so the locale is already applied when layouts inflate. Any unknown
     * name falls to "en"; the default "English" matches no branch (only "English (US)" does) and
     * so yields "en". Hebrew and Indonesian use the older Java codes "iw" and "in".
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPreferences = newBase.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val savedLanguage = sharedPreferences.getString("Language", "English")
        if (savedLanguage != null) {
            val code = when (savedLanguage) {
                "English (US)" -> "en"
                "Hindi – हिन्दी" -> "hi"
                "Bengali - বাংলা" -> "bn"
                "Urdu-اردو" -> "ur"
                "Chinese (Simplified) – 中国人" -> "zh"
                "Spanish -Español" -> "es"
                "Arabic – عربي" -> "ar"
                "French – Français" -> "fr"
                "Afrikaans – Afrikaans" -> "af"
                "Russian – Русский" -> "ru"
                "German – Deutsch" -> "de"
                "Catalan –català" -> "ca"
                "Danish –dansk" -> "da"
                "Estonian – eesti keel" -> "et"
                "Finnish – Suomalainen" -> "fi"
                "Slovenian – Slovenščina" -> "sl"
                "Polish – Polski" -> "pl"
                "Malay -Melayu" -> "ms"
                "Portuguese – Português" -> "pt"
                "Greek – Ελληνικά" -> "el"
                "Turkish-Türk" -> "tr"
                "Filipino – Filipino" -> "fil"
                "Indonesian – bahasa Indonesia"  -> "in"
                "Japanese –日本"  -> "ja"
                "Icelandic – íslenskur"  -> "is"
                "Dutch –Nederlands"  -> "nl"
                "Italian –Italiano"  -> "it"
                "Norwegian – norsk"  -> "no"
                "Swedish – svenska" -> "sv"
                "Korean – 한국인" -> "ko"
                "Vietnamese – Tiếng Việt" -> "vi"
                "Czech – čeština" -> "cs"
                "Romanian – Romena" -> "ro"
                "Hebrew – עִברִית" -> "iw"
                "Lithuanian – lietuvių" -> "lt"
                "Latvian – latviski" -> "lv"
                "Persian – فارسی" -> "fa"
                "Bulgarian – български" -> "bg"
                "Croatian – Cruatu" -> "hr"
                "Thai – ไทย" -> "th"
                "Hungarian – Magyar" -> "hu"
                "Ukrainian – українська" -> "uk"
                else -> "en"
            }
            // The wrapped context replaces newBase, so this activity's resources resolve in the
            // chosen language.
            val updatedContext = LocaleContextWrapper.wrap(newBase, code)
            super.attachBaseContext(updatedContext)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shimmer that onCreate started.
        binding.shimmerLayout.stopShimmer()
    }

    override fun onPause() {
        super.onPause()
        binding.shimmerLayout.stopShimmer()
    }
}
