/*
 * Shows a Wi-Fi status screen that tracks the device's Wi-Fi radio and, when opened for screen
 * mirroring, moves on to the mirroring screen once Wi-Fi is on. attachBaseContext first wraps the
 * context in the locale saved in the "preferences" store. onCreate then reads the premium flag and
 * language, sets up the arrows, a banner ad and the click listeners, and registers
 * wifiStateReceiver. On each enabled or disabled broadcast, the receiver swaps between the connect
 * button and the Wi-Fi card, and it reads the extras that onCreate saved. onDestroy unregisters
 * the receiver, so registration and removal are paired across the lifecycle.
 */
package com.bralator.screencast.screenmirroring.Activities

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Display
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.bralator.screencast.screenmirroring.R
import com.bralator.screencast.screenmirroring.databinding.ActivityWifiBinding

import app.listeners.BaseActivity
import app.listeners.ExitMainSettingWifiClickListener
import app.listeners.LocaleContextWrapper
import app.listeners.NavClickListener
import app.listeners.OnBoardingClickListener
import app.listeners.PremiumSettingWifiClickListener
import app.listeners.SwitchClickListener

import core.ActivitySetup

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("NAME_SHADOWING", "DEPRECATION")
class WifiActivity : BaseActivity() {
    /**
     * Assigned in onCreate; the receiver and the lifecycle callbacks touch it, so none of them may
     * run before inflation.
     */
    lateinit var binding:ActivityWifiBinding
    private lateinit var adView : AdView
    /**
     * Read from the "MyAppPreferences" store under "isPremiumPurchased"; it defaults to false, so
     * the ad path runs unless a purchase was recorded.
     */
    var isPremium=false
    /**
     * Handler() with no looper binds to the thread that builds the activity, so the delayed
     * navigation below runs on that thread.
     */
    private val handler = Handler()

    object WifiFlags {
        @JvmField var toWifi = false
        var enabled = false
    }

    /**
     * Kept as a field because the receiver checks the launch extras after onCreate has returned.
     */
    var extras :Bundle ?=null

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.prepare()

        super.onCreate(savedInstanceState)
        binding = ActivityWifiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.shimmerLayout.startShimmer()

        val premiumPrefs = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
        isPremium = premiumPrefs.getBoolean("isPremiumPurchased", false)
        val sharedP =getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val language = sharedP.getString("Language", "English")

        // Flip the back arrow for right-to-left languages
        when (language) {
            "Arabic – عربي" -> binding.back.setRotation(180F)
            "Persian – فارسی" -> binding.back.setRotation(180F)
            "Hebrew – עִברִית" -> binding.back.setRotation(180F)
            "Urdu-اردو" -> binding.back.setRotation(180F)
        }
        // Each listener receives this activity and an integer argument; what the number selects is
        // decided inside the listener.
        binding.back.setOnClickListener(PremiumSettingWifiClickListener(this,2))
        binding.premium.setOnClickListener (SwitchClickListener(this,2))
        extras = intent.extras
        val imageResource = when (language) {
            "Urdu-اردو" -> R.drawable.ic_arrow_back
            "Arabic – عربي" -> R.drawable.ic_arrow_back
            "Persian – فارسی" -> R.drawable.ic_arrow_back
            else -> R.drawable.ic_arrow_forward
        }

        // For the Urdu, Arabic and Persian labels this picks ic_arrow_back, and for every other
        // label it picks ic_arrow_forward.
        binding.arrowImg.setImageDrawable(resources.getDrawable(imageResource))

        adView = AdView(this)
        adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        val adRequest = AdRequest.Builder().build()

        val display: Display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels
        // Converts the screen width from pixels to dp, which the adaptive banner size expects. For
        // example, 1080 px at density 2.75 gives 392.7, which truncates to 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        val size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        adView.adSize = size

        adView.loadAd(adRequest)

        // Premium users never get the banner attached. In that case only adContainerView2 is
        // hidden.
        if (!isPremium) {
            binding.adContainerView.addView(adView)
            binding.adContainerView.visibility = View.VISIBLE
            // lifecycleScope cancels this coroutine if the activity is destroyed before the 1.5 s
            // delay ends, so the shimmer views are never touched after teardown.
            lifecycleScope.launch {
                delay(1500)
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.visibility = View.GONE
            }
        }
        else
            binding.adContainerView2.visibility =View.GONE

        val intentFilter = IntentFilter("android.net.wifi.WIFI_STATE_CHANGED")
        // WIFI_STATE_CHANGED is a sticky broadcast, so the receiver gets the current state right
        // after registering. The screen therefore starts in the right layout without a separate
        // query.
        registerReceiver(wifiStateReceiver, intentFilter)

        binding.wifiCv.setOnClickListener(OnBoardingClickListener(this,1))
        binding.btnOnOff.setOnClickListener(ExitMainSettingWifiClickListener(this,3))
        binding.conectWifiBtn.setOnClickListener(NavClickListener(this,3))
    }

    /**
     * Property initializers run at construction, so this receiver exists before onCreate registers
     * it, even though it is declared below.
     */
    private val wifiStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
            // The ENABLING, DISABLING and UNKNOWN states fall through the when, so the layout
            // keeps its last state until the radio settles.
            when (wifiState) {
                WifiManager.WIFI_STATE_DISABLED -> {
                    binding.wifiCv.visibility = View.GONE
                    binding.conectWifiBtn.visibility = View.VISIBLE
                    binding.btnOnOff.setColorFilter(resources.getColor(R.color.desc_color))
                }

                WifiManager.WIFI_STATE_ENABLED -> {
                    binding.btnOnOff.setColorFilter(resources.getColor(R.color.dots_color))
                    binding.conectWifiBtn.visibility = View.GONE
                    binding.wifiCv.visibility = View.VISIBLE
                    // The safe call makes missing extras compare as null and skip navigation. Only
                    // an extra "ScreenMirror" whose value is "ScreenMirror" triggers the move.
                    if(extras?.getString("ScreenMirror")=="ScreenMirror")
                        // Each ENABLED broadcast posts its own 2 s delayed navigation.
                        handler.postDelayed({ navigateMirrorActivity() }, 2000)
                }
            }
        }

    }

    /**
     * finish() removes this screen, so going back from the mirroring screen skips it.
     */
    private fun navigateMirrorActivity() {
        startActivity(Intent(this, ScreenMirrorActivity::class.java))
        finish()
    }

    /**
     * Runs before onCreate, so the chosen locale applies to every resource the activity loads.
     * Unmatched labels, including the default "English", fall to the else branch and map to "en".
     * For example, "Hebrew – עִברִית" maps to "iw".
     */
    override fun attachBaseContext(newBase: Context) {
        val settings = newBase.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        var language = settings.getString("Language", "English")
        // super.attachBaseContext is called only inside this branch, with the wrapped context.
        if (language != null) {
            val selectedLanguage = when (language) {
                "Chinese (Simplified) – 中国人" -> "zh"
                "Hindi – हिन्दी" -> "hi"
                "Spanish -Español" -> "es"
                "Arabic – عربي" -> "ar"
                "Portuguese – Português" -> "pt"
                "Indonesian – bahasa Indonesia" -> "in"
                "French – Français" -> "fr"
                "German – Deutsch" -> "de"
                "Malay -Melayu" -> "ms"
                "Japanese –日本" -> "ja"
                "Vietnamese – Tiếng Việt" -> "vi"
                "Turkish-Türk" -> "tr"
                "Korean – 한국인" -> "ko"
                "Hebrew – עִברִית" -> "iw"
                "Russian – Русский" -> "ru"
                "Persian – فارسی" -> "fa"
                "Italian –Italiano" -> "it"
                "Thai – ไทย" -> "th"
                "Urdu-اردو" -> "ur"
                "English (US)" -> "en"
                "Greek – Ελληνικά" -> "el"
                "Filipino – Filipino" -> "fil"
                "Afrikaans – Afrikaans" -> "af"            // Afrikaans
                "Catalan –català" -> "ca"                // Catalan
                "Croatian – Cruatu" -> "hr"              // Croatian
                "Czech – čeština" -> "cs"                // Czech
                "Danish –dansk" -> "da"                  // Danish
                "Dutch –Nederlands" -> "nl"               // Dutch
                "Estonian – eesti keel" -> "et"           // Estonian
                "Finnish – Suomalainen" -> "fi"           // Finnish
                "Icelandic – íslenskur" -> "is"           // Icelandic
                "Latvian – latviski" -> "lv"              // Latvian
                "Lithuanian – lietuvių" -> "lt"           // Lithuanian
                "Norwegian – norsk" -> "no"               // Norwegian
                "Polish – Polski" -> "pl"                  // Polish
                "Romanian – Romena" -> "ro"               // Romanian
                "Slovenian – Slovenščina" -> "sl"         // Slovenian
                "Swedish – svenska" -> "sv"               // Swedish
                "Ukrainian – українська" -> "uk"           // Ukrainian
                "Hungarian – Magyar" -> "hu"               // Hungarian
                "Bulgarian – български" -> "bg"            // Bulgarian
                "Bengali - বাংলা" -> "bn"
                else -> "en"
            }
            language = selectedLanguage
            val context = LocaleContextWrapper.wrap(newBase, language)
            super.attachBaseContext(context)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registerReceiver call in onCreate, so the receiver can no longer
        // reach the binding after destruction.
        unregisterReceiver(wifiStateReceiver)
        binding.shimmerLayout.stopShimmer()
    }
    override fun onPause() {
        super.onPause()
        // Stopping the shimmer here halts its animation while the screen is not in the foreground.
        // Nothing restarts it on resume.
        binding.shimmerLayout.stopShimmer()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
