package com.bralator.screencast.screenmirroring.Activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.bralator.screencast.screenmirroring.R
import com.bralator.screencast.screenmirroring.databinding.ActivityBrowserBinding
import browser.SuggestionAdapter
import app.listeners.LocaleContextWrapper as LocaleHelper

class BrowserActivity : AppCompatActivity() {

    lateinit var binding: ActivityBrowserBinding

    /**
     * Runs before onCreate, so the locale chosen here applies to every resource the activity
     * loads. Any code not in the list, for example "xx", falls back to "en".
     */
    override fun attachBaseContext(newBase: Context) {
        val languageCode = newBase.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val lang = languageCode.getString("LanguageCode", "en")

        if (lang != null) {
            when (lang) {
                "af", "ar", "bg", "bn", "ca", "cs", "da",
                "de", "el", "en", "es", "et", "fa", "fi",
                "fr", "hi", "hr", "hu", "in", "is", "it",
                "ja", "ko", "lt", "lv", "ms", "nl", "no", "pl",
                "pt", "ro", "ru", "sl", "sv", "th", "tr", "uk",
                "ur", "vi", "zh", "fil" -> super.attachBaseContext(
                    LocaleHelper.setLocale(
                        newBase,
                        lang
                    )
                )
                else -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "en"))
            }
        }
    }


    /**
     * Finishes without calling super, so back behaves the same as the on-screen back button.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = this.window
        // The status bar colour only takes effect when the window draws system bar backgrounds and
        // the translucent status flag is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.white)


        val LanguageCode = getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val lang = LanguageCode.getString("LanguageCode", "en")
        if (lang != null) {
            // Mirror the back arrow for right-to-left languages
            if (listOf<String>("ar", "fa", "iw", "ur").contains(lang)) {
                binding.back.rotation = 180f
            }
        }


        binding.search.isSelected = false;
        binding.search.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val message = parent.getItemAtPosition(position)
                if (!message.toString().startsWith("https://") && !message.toString().startsWith("http://")) {
                    if (binding.search.text.toString().contains(".")) {
                        binding.search.setText("https://${binding.search.text}")
                        startWebActivity("url", binding.search.text.toString())
                    } else {
                        if (message.toString()
                                .contains(resources.getString(R.string.view_more_results))
                        ) {
                            binding.search.setText("")
                        } else
                            startWebActivity("url", binding.search.text.toString())
                    }
                } else {
                    if (message.toString()
                            .contains(resources.getString(R.string.view_more_results))
                    ) {
                        binding.search.setText("")
                    } else {
                        startWebActivity("url", message.toString())
                    }

                }
            }


        binding.search.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                if (binding.search.text.toString().contains(".")) {
                    if (!binding.search.text.toString().startsWith("https://") && !binding.search.text.toString().startsWith("http://"))
                        binding.search.setText("https://${binding.search.text}")
                    startWebActivity("url", binding.search.text.toString())
                } else
                    startWebActivity("url", binding.search.text.toString())
            }
            false
        }

        // The adapter's callback string is opened directly, with no scheme added.
        binding.search.setAdapter(SuggestionAdapter(this) {
            startWebActivity("url", it)
        })
        binding.back.setOnClickListener {
            finish()
        }
        binding.settings.setOnClickListener {
            // Opens the privacy policy page bundled in the app's assets in the same WebActivity.
            startWebActivity("url", "file:///android_asset/privacy_policy.html")
        }
        binding.home.setOnClickListener {
            startWebActivity("url", "https://www.google.com/")
        }
        binding.shopping.setOnClickListener {
            startWebActivity("url", "https://www.amazon.com")
        }
        binding.news.setOnClickListener {
            startWebActivity("url", "https://www.cnn.com")
        }
        binding.cnbc.setOnClickListener {
            startWebActivity("url", "https://www.cnbc.com/")
        }
        binding.bbc.setOnClickListener {
            startWebActivity("url", "https://www.bbcgoodfood.com")
        }
        binding.tikTok.setOnClickListener {
            startWebActivity("url", "https://www.tiktok.com")
        }
        binding.instagram.setOnClickListener {
            startWebActivity("url", "https://www.instagram.com")
        }
        binding.facebook.setOnClickListener {
            startWebActivity("url", "https://www.facebook.com")
        }
        binding.twitter.setOnClickListener {
            startWebActivity("url", "https://www.twitter.com")
        }

        binding.netflix.setOnClickListener {
            startWebActivity("url", "https://www.netflix.com")
        }
        binding.youTube.setOnClickListener {
            startWebActivity("url", "https://www.youtube.com")
        }
        binding.newPipe.setOnClickListener {
            startWebActivity("url", "https://www.vimeo.com")
        }
        binding.clear.setOnClickListener {
            binding.search.setText("")
        }

    }



    /**
     * Every call starts a new WebActivity on top of this one, so returning from it brings the user
     * back to this screen.
     */
    fun startWebActivity(key: String, value: String) {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra(key, value)
        startActivity(intent)
    }

    companion object {
        /**
         * JvmField exposes MODE as a plain static field to Java callers.
         */
        @JvmField
        val MODE: Int = 0
    }
}
