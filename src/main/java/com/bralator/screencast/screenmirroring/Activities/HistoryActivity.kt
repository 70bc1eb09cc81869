/*
 * Shows a list of history strings passed in by the starting intent, in the language stored in
 * shared preferences. attachBaseContext runs before onCreate and wraps the base context with the
 * stored language code. onCreate reads the same preference again only to turn the back arrow
 * around for right-to-left codes. The list from the intent feeds a HistoryAdapter, and that same
 * list and adapter go to the clear-all listener, while the empty-state text is chosen from
 * WebActivity.historyItems. Clicks on rows, the back button and the clear-all text are handled by
 * separate listener classes.
 */
package com.bralator.screencast.screenmirroring.Activities

import app.listeners.LocaleContextWrapper as LocaleHelper
import listeners.SkipClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityHistoryBinding
import history.ClearHistoryClickListener
import history.HistoryAdapter
import history.HistoryItemClickListener

class HistoryActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate right after super.onCreate; because it is lateinit, reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityHistoryBinding

    companion object {
        const val ZERO = 0
    }
    /**
     * Runs before onCreate, so the locale chosen here governs the resources that onCreate
     * inflates; the code is read from the "preferences" file, with "en" when the key is absent.
     */
    override fun attachBaseContext(newBase: Context) {
        val preferences = newBase.getSharedPreferences("preferences", MODE_PRIVATE)
        val LanguageCode = preferences.getString("LanguageCode", "en")

        // Each listed code is passed to LocaleHelper.setLocale unchanged, and any other non-null
        // string falls to the else branch and gets "en"; for example "iw" or "pt-BR" both end up
        // as "en".
        when (LanguageCode) {
            "en" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "en"))
            "hi" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "hi"))
            "ar" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ar"))
            "bn" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "bn"))
            "es" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "es"))
            "de" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "de"))
            "fil" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "fil"))
            "fr" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "fr"))
            "in" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "in"))
            "it" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "it"))
            "ja" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ja"))
            "ko" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ko"))
            "pl" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "pl"))
            "pt" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "pt"))
            "ru" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ru"))
            "th" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "th"))
            "tr" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "tr"))
            "uk" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "uk"))
            "ur" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ur"))
            "vi" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "vi"))
            "zh" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "zh"))
            "af" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "af"))
            "bg" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "bg"))
            "ca" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ca"))
            "cs" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "cs"))
            "da" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "da"))
            "el" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "el"))
            "et" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "et"))
            "fa" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "fa"))
            "fi" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "fi"))
            "hr" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "hr"))
            "hu" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "hu"))
            "is" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "is"))
            "lt" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "lt"))
            "lv" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "lv"))
            "ms" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ms"))
            "nl" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "nl"))
            "no" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "no"))
            "ro" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ro"))
            "sl" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "sl"))
            "sv" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "sv"))
            // a stored null code applies no locale
            null -> {}
            else -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "en"))
        }
    }
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation has to follow super.onCreate and come before setContentView and every binding
        // access below, since they all go through the lateinit field.
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sp = getSharedPreferences("preferences", MODE_PRIVATE)
        val languageCode: String? = sp.getString("LanguageCode", "en")
        if (languageCode != null) {
            // Tests the raw stored code, not the locale applied in attachBaseContext, so "iw"
            // turns the arrow around even though attachBaseContext maps it to "en"; a null code
            // skips this block entirely.
            when (languageCode) {
                "ur", "ar", "fa", "iw" -> {

                    // RTL languages (Urdu, Arabic, Persian, Hebrew)
                    binding.backButton.rotation = 180f


                }
            }
        }
        // Only sets the selected state of the clear-all text view; whether it is visible is
        // decided further down.
        binding.clearAllText.isSelected = true
        // A missing "textList" extra gives an empty ArrayList, so the adapter never receives null.
        val list = intent.getStringArrayListExtra("textList") ?: ArrayList()
        // The same list instance goes to this adapter and to the clear-all listener below, so both
        // hold one list object.
        val adapter = HistoryAdapter(this,this,list,this)
        binding.historyList.adapter = adapter
        // Visibility is decided once at creation, from WebActivity.historyItems and not from the
        // intent list: an empty historyItems hides the clear-all text and shows the empty message,
        // otherwise the reverse.
        if (WebActivity.historyItems.isEmpty()){
            binding.clearAllText.visibility = View.GONE
            binding.emptyText.visibility = View.VISIBLE
        }else{
            binding.clearAllText.visibility = View.VISIBLE
            binding.emptyText.visibility = View.GONE
        }

        binding.historyList.onItemClickListener=
            HistoryItemClickListener()
     // Back navigation is handed to SkipClickListener with the value 4 and the activity;
     // ImageViewActivity uses the same class with 5.
     binding.backButton.setOnClickListener(SkipClickListener(4,this))
        // The clear-all listener receives the shared list, the adapter bound to historyList, the
        // activity and the value 2.
        binding.clearAllText.setOnClickListener(ClearHistoryClickListener(list,adapter,this,2))
    }

}
