/*
 * Screen that stays open only while the active network carries VPN transport, and that applies the
 * user's saved language before any of its resources load. attachBaseContext reads the
 * "LanguageCode" preference and wraps the incoming context in the matching locale. onResume
 * re-checks connectivity every time the screen returns to the foreground and finishes the activity
 * when no VPN is present. onDestroy clears work that was queued on its two handlers with this
 * activity as token.
 */
package com.bralator.screencast.screenmirroring.Activities

import app.listeners.LocaleContextWrapper as LocaleHelper
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import app.listeners.BaseActivity

class VpnBlockActivity : BaseActivity() {

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity,
     * which is the main thread, so posted work runs on the UI thread.
     */
    private val handler = Handler()

    private val delayedHandler = Handler()

    /**
     * This runs before onCreate, so the locale has to be applied here for strings and layouts to
     * resolve in the saved language.
     */
    override fun attachBaseContext(newBase: Context) {
        val sp = newBase.getSharedPreferences("preferences", MODE_PRIVATE)
        // A missing key yields the "en" default, so the elvis branch only matters when getString
        // itself returns null.
        val lang = sp.getString("LanguageCode", "en") ?: return
        // Every listed code is passed to setLocale unchanged. Any other stored value, for example
        // "zz", falls through to else and loads "en".
        when (lang) {
            "af" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "af")
            )
            "ar" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "ar")
            )
            "bg" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "bg")
            )
            "bn" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "bn")
            )
            "ca" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "ca")
            )
            "cs" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "cs")
            )
            "da" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "da")
            )
            "de" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "de")
            )
            "el" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "el")
            )
            "en" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "en")
            )
            "es" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "es")
            )
            "et" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "et")
            )
            "fa" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "fa")
            )
            "fi" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "fi")
            )
            "fr" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "fr")
            )
            "hi" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "hi")
            )
            "hr" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "hr")
            )
            "hu" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "hu")
            )
            "in" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "in")
            )
            "is" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "is")
            )
            "it" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "it")
            )
            "ja" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "ja")
            )
            "ko" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "ko")
            )
            "lt" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "lt")
            )
            "lv" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "lv")
            )
            "ms" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "ms")
            )
            "nl" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "nl")
            )
            "no" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "no")
            )
            "pl" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "pl")
            )
            "pt" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "pt")
            )
            "ro" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "ro")
            )
            "ru" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "ru")
            )
            "sl" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "sl")
            )
            "sv" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "sv")
            )
            "th" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "th")
            )
            "tr" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "tr")
            )
            "uk" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "uk")
            )
            "ur" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "ur")
            )
            "vi" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "vi")
            )
            "zh" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "zh")
            )
            "fil" -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "fil")
            )
            else -> super.attachBaseContext(
                LocaleHelper.setLocale(newBase, "en")
            )
        }
    }

    /**
     * removeCallbacksAndMessages(this) removes only the entries whose token is this activity
     * instance, on each of the two handlers.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(this)
        delayedHandler.removeCallbacksAndMessages(this)
    }

    /**
     * The VPN check runs on every resume rather than once in onCreate, so turning a VPN off while
     * away closes the screen on return.
     */
    override fun onResume() {
        super.onResume()
        val c = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = c.activeNetwork
        // capabilities is null when there is no active network or the system returns no
        // capabilities for it.
        val capabilities = network?.let { c.getNetworkCapabilities(it) }

        // Comparing with true treats a null capabilities value as "no VPN". For example, with no
        // network at all the else branch runs and finish() is called.
        if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
            delayedHandler.postDelayed({
            }, 200)
        }else{
            finish()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
