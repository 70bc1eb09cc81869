/*
 * Displays a single image whose URI string arrives in the starting intent, in the language stored
 * in shared preferences. attachBaseContext wraps the context before onCreate runs. onCreate then
 * inflates the layout, turns the back arrow around for right-to-left codes and loads the image.
 * The on-screen back button goes through SkipClickListener, while the system back action calls
 * finish directly.
 */
package com.bralator.screencast.screenmirroring.Activities

import app.listeners.LocaleContextWrapper as LocaleHelper
import listeners.SkipClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityImageViewBinding

class ImageViewActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate after super.onCreate; because it is lateinit, any access before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityImageViewBinding
    companion object {
        const val ZERO = 0
    }

    /**
     * Reads the "preferences" file with "en" as the default and passes each listed code to
     * LocaleHelper.setLocale; any other non-null code, such as "iw", falls to the else branch and
     * gets "en".
     */
    override fun attachBaseContext(newBase: Context) {
        val preferences = newBase.getSharedPreferences("preferences", MODE_PRIVATE)
        val LanguageCode = preferences.getString("LanguageCode", "en")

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

    /**
     * The system back action closes this activity with finish() alone, without going through the
     * SkipClickListener that the on-screen back button uses.
     */
    override fun onBackPressed() {
         finish()
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come after super.onCreate and before any binding access, since every view reference
        // below reads the lateinit field.
        binding = ActivityImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sharedPreferences: SharedPreferences = getSharedPreferences(
            "MyAppPreferences",
            MODE_PRIVATE
        )

        sharedPreferences.getBoolean("isPremiumPurchased", false)
        val sp = getSharedPreferences("preferences", MODE_PRIVATE)
        val languageCode: String? = sp.getString("LanguageCode", "en")
        if (languageCode != null) {
            // Only these four raw codes rotate the back arrow by 180 degrees; "iw" is among them
            // even though attachBaseContext applies "en" for it, and any other code leaves the
            // layout's rotation as it is.
            when (languageCode) {
                "ur", "ar", "fa", "iw" -> {

                    // RTL languages (Urdu, Arabic, Persian, Hebrew)
                    binding.backButton.rotation = 180f


                }
            }
        }

            // extras is null when the intent carries none, so the safe call yields null and the
            // image step is skipped, leaving imageView with whatever the layout gives it.
            val imageUriString = intent.extras?.getString("imageUri")
        if (imageUriString != null) {
            // Uri.parse does not validate the string; setImageURI opens and decodes the content on
            // the calling thread, here the main thread.
            val imageUri = Uri.parse(imageUriString)
            binding.imageView.setImageURI(imageUri)
        }
        // The activity and the value 5 are handed to SkipClickListener; the history screen passes
        // 4 to the same class.
        binding.backButton.setOnClickListener(SkipClickListener(
            5, this))




            }
        }
