/*
 * Hosts the home screen: it starts a native ad load for non-premium users, sends each button to
 * its screen, and gates the photo and video screens behind media or storage permissions. Those
 * permissions are checked first, requested if missing, and answered in onRequestPermissionsResult.
 * Around the runtime prompts, the app-settings screen and the review flow, it raises
 * SplashActivity.LaunchFlags.enabled and lowers it later, sometimes after a delay from the small
 * suspend helpers. onResume checks for an urgent in-app update and may launch a review flow, back
 * press shows a rating and feedback dialog, and attachBaseContext applies the saved locale before
 * onCreate runs.
 */
package com.bralator.screencast.screenmirroring.Activities

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatRatingBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import app.listeners.BaseActivity
import app.listeners.FeedbackClickListener
import app.listeners.LocaleContextWrapper

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.review.ReviewManagerFactory
import com.bralator.screencast.screenmirroring.R

import databinding.ActivityMainBinding

import kotlinx.coroutines.launch

import java.lang.reflect.InvocationTargetException

import tech.mingxi.mediapicker.MXMediaPicker

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions

class MainActivity : BaseActivity() {
    /**
     * Created without a Looper argument, so it posts to the thread that builds the activity, the
     * main thread; registerWifiReceiver uses it for the delayed unregister.
     */
    val handler = Handler()
    /**
     * Each request code routes a result back to its own branch in onRequestPermissionsResult or
     * onActivityResult, so the values must stay distinct from one another.
     */
    val downloadRequestCode = 4
    /**
     * Read by showPermissionDialog when it opens the settings screen, and checked in
     * onActivityResult to lower the launch flag on return.
     */
    @JvmField val settingsRequestCode = 170
    val photoRequestCode = 143
    val videoRequestCode = 165
    var notificationRequestCode = 246

    object MainFlags {
        @JvmField var toMain = false
        @JvmField var toSettings = false
        var isRequesting = false
        var isShowing = false
    }

    companion object {
        /**
         * Must run on the main thread with a live activity. Yes opens this app's details page in
         * system settings through startActivityForResult, so onActivityResult sees
         * settingsRequestCode on return; No only dismisses.
         */
        fun showPermissionDialog(activity: MainActivity) {
            val builder = MaterialAlertDialogBuilder(activity)
            builder.setView(R.layout.item_permission_dialog)
            val dialog = builder.show()
            // Views are looked up after show(), because the dialog inflates its layout only when
            // it is created; both lookups are null-safe.
            val no = dialog.findViewById<TextView>(R.id.no)
            val yes = dialog.findViewById<TextView>(R.id.yes)
            no?.setOnClickListener{
                dialog.dismiss()
            }
            yes?.setOnClickListener{
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.packageName, null))
                activity.startActivityForResult(intent, activity.settingsRequestCode)
                dialog.dismiss()
            }

            // A transparent window background leaves only the inflated layout visible instead of
            // the builder's default background.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // setDecorFitsSystemWindows exists only from API 30, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                dialog.window?.setDecorFitsSystemWindows(true)
            }
        }

        const val defaultFlag = 0
    }

    /**
     * Pre-API-33 set: READ_EXTERNAL_STORAGE alone.
     */
    private lateinit var storagePermissions: Array<String>
    /**
     * API 33+ set; index 0 is images and index 1 is video, the order onRequestPermissionsResult
     * relies on when it reads grantResults[0] and [1].
     */
    lateinit var storagePermissions33: Array<String>

    lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        core.ActivitySetup.prepare()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The shimmer stands in for the native ad until forNativeAd swaps it for the template; if
        // the load fails, AdFailedListener does nothing and the shimmer keeps running.
        binding.shimmerLayout.startShimmer()

        // When notifications are not granted, the launch flag is raised. The prompt is sent only
        // on API 33+, where POST_NOTIFICATIONS is a runtime permission, and its answer arrives
        // under notificationRequestCode; below 33 no prompt is sent and the flag stays raised.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED
        ) {
            SplashActivity.LaunchFlags.enabled = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS), notificationRequestCode
                )
            }
        } else
            SplashActivity.LaunchFlags.enabled = false

        // Premium state comes from MyAppPreferences, a different file from the preferences file
        // that attachBaseContext reads the language from; it must be loaded before the ad block
        // below reads it.
        val sharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
        isPremiumPurchased = sharedPreferences.getBoolean("isPremiumPurchased", false)

        // Both arrays are filled here, before any click can call getStoragePermissions; reading
        // these lateinit fields earlier would throw.
        storagePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        storagePermissions33 = arrayOf(Manifest
            .permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

        // Given the application context rather than the activity, and initialised before the
        // buttons below can open the photo or video screens.
        MXMediaPicker.init(applicationContext)

        // The photo and video buttons check permission first. Their screens open once it is
        // granted, either at once or later from onRequestPermissionsResult.
        binding.picture.setOnClickListener{
            requestPhotoPermission()
        }

        binding.videos.setOnClickListener{
            requestVideoPermission()
        }


        binding.documents.setOnClickListener{
            startActivity(Intent(this@MainActivity, ExitActivity::class.java))
        }

        binding.drawBtn.setOnClickListener{
            startActivity(Intent(this@MainActivity,
                WhiteBoardActivity::class.java))
        }

        binding.info.setOnClickListener{
            // Opened as help: onboarding returns here instead of going on.
            SettingActivity.SplashFlags.splashAdShown = true
            startActivity(Intent(this@MainActivity,
                OnBoardingActivity::class.java))
        }

        // The Main extra marks this entry point; registerWifiReceiver opens the same activity with
        // a ScreenMirror extra instead.
        binding.casting.setOnClickListener{
            startActivity(Intent(this@MainActivity,
                WifiActivity::class.java).putExtra("Main", "Main"))
        }

        binding.setting.setOnClickListener{
            startActivity(Intent(this@MainActivity,
                SettingActivity::class.java))
        }

        // Opens no screen directly: the Wi-Fi receiver picks the destination from the current
        // Wi-Fi state.
        binding.castCardView.setOnClickListener {
            registerWifiReceiver()
        }

        // The loader is built for every user, but loadAd runs only for non-premium ones; premium
        // users get the ad container hidden and no request.
        val builder = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
        // Runs when a native ad arrives: the placeholder is hidden and the template is shown with
        // the ad.
        builder.forNativeAd { nativeAd ->
            binding.shimmerLayout.visibility = View.GONE
            binding.myTemplate.visibility = View.VISIBLE
            binding.myTemplate.setNativeAd(nativeAd)
        }
        builder.withAdListener(AdFailedListener())

        builder.withNativeAdOptions(NativeAdOptions.Builder().build())

        adLoader = builder.build()

        if (!isPremiumPurchased) {
            binding.adView2.visibility = View.VISIBLE
            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        } else
            binding.adView2.visibility = View.GONE
    }

    /**
     * Routes each answer by request code. An empty grantResults, for example from an interrupted
     * prompt, changes nothing for photo or video. On a denial the flag is raised and, 500 ms
     * later, the settings dialog is shown from lifecycleScope, so the coroutine is cancelled if
     * the activity is destroyed first.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            photoRequestCode -> {
                if (grantResults.isNotEmpty()) {
                    // On API 33+ both media permissions were requested, so both entries must be
                    // granted; images granted but video denied counts as a denial and leads to the
                    // dialog. Below 33 only entry 0 exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        ) {
                            val intent = Intent(this, MainPhotoActivity::class.java)
                            startActivity(intent)
                        } else {
                            SplashActivity.LaunchFlags.enabled = true
                            runOnUiThread {
                                lifecycleScope.launch { permissionDialogDelay1(this@MainActivity) }
                            }
                        }
                    } else {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            val intent = Intent(this, MainPhotoActivity::class.java)
                            startActivity(intent)
                        } else {
                            SplashActivity.LaunchFlags.enabled = true
                            runOnUiThread {
                                lifecycleScope.launch { permissionDialogDelay2(this@MainActivity) }
                            }
                        }
                    }
                }
            }
            videoRequestCode -> {
                if (grantResults.isNotEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        ) {
                            val intent = Intent(this, MainVideosActivity::class.java)
                            startActivity(intent)
                        } else {
                            SplashActivity.LaunchFlags.enabled = true
                            runOnUiThread {
                                lifecycleScope.launch { permissionDialogDelay3(this@MainActivity) }
                            }
                        }
                    } else {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            val intent = Intent(this, MainVideosActivity::class.java)
                            startActivity(intent)
                        } else {
                            SplashActivity.LaunchFlags.enabled = true
                            runOnUiThread {
                                lifecycleScope.launch { permissionDialogDelay4(this@MainActivity) }
                            }
                        }
                    }
                }
            }
            // Granted: splashResetDelay lowers the flag after 1.5 s. Denied or empty: the flag is
            // lowered at once and a toast is shown.
            notificationRequestCode -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    lifecycleScope.launch {
                        splashResetDelay()
                    }
                } else {
                    SplashActivity.LaunchFlags.enabled = false
                    Toast.makeText(
                        this,
                        resources.getString(R.string.you_wont_be_able),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * On API 33+ this checks only READ_MEDIA_IMAGES (READ_EXTERNAL_STORAGE below 33). When that
     * permission is missing, it requests the whole set from getStoragePermissions, so the prompt
     * covers video too. If already granted, MainPhotoActivity opens at once; otherwise the answer
     * returns under photoRequestCode.
     */
    fun requestPhotoPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                != PackageManager.PERMISSION_GRANTED) {
                SplashActivity.LaunchFlags.enabled = true
                ActivityCompat.requestPermissions(this, getStoragePermissions(),
                    photoRequestCode)
            } else {
                val intent = Intent(this, MainPhotoActivity::class.java)
                startActivity(intent)
            }
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
                SplashActivity.LaunchFlags.enabled = true
                ActivityCompat.requestPermissions(this,
                    getStoragePermissions(), photoRequestCode)
            } else {
                val intent = Intent(this, MainPhotoActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Mirrors requestPhotoPermission, keyed on READ_MEDIA_VIDEO and videoRequestCode and opening
     * MainVideosActivity.
     */
    fun requestVideoPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_VIDEO) !=
                PackageManager.PERMISSION_GRANTED) {
                SplashActivity.LaunchFlags.enabled = true
                ActivityCompat.requestPermissions(this, getStoragePermissions(),
                    videoRequestCode)
            } else {
                val intent = Intent(this, MainVideosActivity::class.java)
                startActivity(intent)
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
                SplashActivity.LaunchFlags.enabled = true
                ActivityCompat.requestPermissions(this,
                    getStoragePermissions(), videoRequestCode)
            } else {
                val intent = Intent(this, MainVideosActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Picks the permission set by API level; it reads lateinit fields, so it only works after
     * onCreate has filled them.
     */
    fun getStoragePermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissions33
        } else {
            storagePermissions
        }
    }

    /**
     * super is not called, so back shows a non-cancelable exit dialog instead of leaving. Close
     * dismisses it, no calls finishAffinity to finish this activity and those below it in the task
     * with the same affinity, and yes hands off to sendEmail. The layout must contain close,
     * ratingBar, yes and no, since they are dereferenced with !!; feedback_content may be absent.
     */
    override fun onBackPressed() {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setView(R.layout.item_exit_dialog)
        // Exit dialog is not cancelable
        builder.setCancelable(false)
        val dialog = builder.show()

        val close = dialog.findViewById<ImageView>(R.id.close)
        val ratingBar = dialog.findViewById<AppCompatRatingBar>(R.id.ratingBar)
        val yes = dialog.findViewById<TextView>(R.id.yes)
        val no = dialog.findViewById<TextView>(R.id.no)
        val feedbackContent = dialog.findViewById<EditText>(R.id.feedback_content)

        yes!!.setOnClickListener {
            sendEmail(yes, this@MainActivity, feedbackContent)
        }

        no!!.setOnClickListener{
            finishAffinity()
        }

        close!!.setOnClickListener{
            dialog.dismiss()
        }

        // A rating of 4 or more hides the feedback box and labels yes as rate; anything below 4,
        // say 3.5, shows the box and labels it send feedback. Until the bar changes, the layout's
        // own initial state applies.
        ratingBar!!.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                if (rating >= 4) {
                    feedbackContent?.visibility = View.GONE
                    yes.text = this@MainActivity.resources.getString(R.string.rate)
                } else if (rating < 5) {
                    feedbackContent?.visibility = View.VISIBLE
                    yes.text = this@MainActivity.resources.getString(R.string.send_feedback)
                }
            }
    }

    /** The exit dialog's yes: mails the feedback or opens the store listing, as its label says. */
    fun sendEmail(label: TextView, activity: MainActivity, feedbackInput: EditText?) =
        FeedbackClickListener(label, activity, feedbackInput).onClick(label)

    /**
     * Defaults to false; onCreate overwrites it from preferences before the ad block reads it.
     */
    @JvmField var isPremiumPurchased = false

    /**
     * Runs on every resume, so the update check and the review check below repeat each time the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()

        try {
            // The try covers only the synchronous setup; the success listener runs later, outside
            // it. Both caught exception types show the same please-update toast.
            AppUpdateManagerFactory.create(this).run {
                appUpdateInfo.addOnSuccessListener { info ->
                    if (info == null) return@addOnSuccessListener
                    // An immediate update starts only when the installed version is known to be at
                    // least 2 days stale, the update priority is at least 3 and immediate updates
                    // are allowed. For example, 3 days with priority 4 qualifies, while null
                    // staleness or priority 2 does not. The flow reports back under
                    // downloadRequestCode.
                    if (info.clientVersionStalenessDays() != null
                        &&  info.clientVersionStalenessDays()!! >= 2
                        && info.updatePriority() >= 3
                        && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    ) {
                        startUpdateFlowForResult(info, this@MainActivity, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(), downloadRequestCode)
                    }
                }
            }
        } catch (e: RuntimeException) {
            Toast.makeText(this, resources.getString(R.string.please_update),
                Toast.LENGTH_SHORT).show()
        } catch (e: InvocationTargetException) {
            Toast.makeText(this, resources.getString(R.string.please_update),
                Toast.LENGTH_SHORT).show()
        }

        // backPressed is not cleared here, so every resume asks for a review while it stays true.
        // The Play Core dialog wrapper component is enabled first, without killing the app. The
        // launch flag is lowered only when the launched flow completes; if the review request
        // fails, the flag stays raised.
        if (ScreenMirrorActivity.ScreenMirrorFlags.backPressed) {
            SplashActivity.LaunchFlags.enabled = true
            packageManager.setComponentEnabledSetting(
                ComponentName(this@MainActivity,
                    "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            )
            val manager = ReviewManagerFactory.create(this)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val result = task.result
                    val flow = manager.launchReviewFlow(this, result!!)
                    flow.addOnCompleteListener {
                        SplashActivity.LaunchFlags.enabled = false
                    }
                }
            }
        }
    }

    /**
     * Registering for the sticky WIFI_STATE_CHANGED_ACTION delivers the current Wi-Fi state right
     * away. Disabled opens WifiActivity with the ScreenMirror extra, enabled opens
     * ScreenMirrorActivity, and transitional or unknown states return with no navigation or
     * animation. The receiver stays registered for 2000 ms, so a state change inside that window
     * navigates again; each call registers a receiver of its own.
     */
    fun registerWifiReceiver() {
        val wifiStateReceive = object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                    WifiManager.WIFI_STATE_DISABLED -> {
                        val wifiIntent = Intent(this@MainActivity, WifiActivity::class.java)
                        wifiIntent.putExtra("ScreenMirror", "ScreenMirror")
                        startActivity(wifiIntent)
                    }
                    WifiManager.WIFI_STATE_ENABLED -> {
                        startActivity(Intent(this@MainActivity, ScreenMirrorActivity::class.java))
                    }
                    else -> return
                }
                overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left)
            }
        }
        registerReceiver(wifiStateReceive, IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION))
        handler.postDelayed({
            unregisterReceiver(wifiStateReceive)
        }, 2000L)
    }

    /**
     * Runs before onCreate, so the chosen locale applies to every resource this activity loads.
     * The stored display name must match a case below character for character, dashes and spacing
     * included, and anything else maps to en. For example, the default English, used when no
     * Language key is saved, matches no case and falls to en.
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPreferences = newBase.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val language = sharedPreferences.getString("Language",
            "English")

        if (language != null) {
            val languageCode = when(language) {
                "English (US)" -> "en"
                "Hindi – हिन्दी" -> "hi"
                "Spanish -Español" -> "es"
                "Arabic – عربي" -> "ar"
                "French – Français" -> "fr"
                "Russian – Русский" -> "ru"
                "Portuguese – Português" -> "pt"
                "Indonesian – bahasa Indonesia" -> "in"
                "German – Deutsch" -> "de"
                "Japanese –日本" -> "ja"
                "Filipino – Filipino" -> "fil"
                "Turkish-Türk" -> "tr"
                "Italian –Italiano" -> "it"
                "Korean – 한국인" -> "ko"
                "Ukrainian – українська" -> "uk"
                "Greek – Ελληνικά" -> "el"
                "Dutch –Nederlands" -> "nl"
                "Vietnamese – Tiếng Việt" -> "vi"
                "Bengali - বাংলা" -> "bn"
                "Urdu-اردو" -> "ur"
                "Persian – فارسی" -> "fa"
                "Czech – čeština" -> "cs"
                "Thai – ไทย" -> "th"
                "Malay -Melayu" -> "ms"
                "Polish – Polski" -> "pl"
                "Hebrew – עִברִית" -> "iw"
                "Swedish – svenska" -> "sv"
                "Romanian – Romena" -> "ro"
                "Croatian – Cruatu" -> "hr"
                "Danish –dansk" -> "da"
                "Finnish – Suomalainen" -> "fi"
                "Lithuanian – lietuvių" -> "lt"
                "Norwegian – norsk" -> "no"
                "Hungarian – Magyar" -> "hu"
                "Slovenian – Slovenščina" -> "sl"
                "Bulgarian – български" -> "bg"
                "Catalan –català" -> "ca"
                "Latvian – latviski" -> "lv"
                "Chinese (Simplified) – 中国人" -> "zh"
                "Estonian – eesti keel" -> "et"
                "Icelandic – íslenskur" -> "is"
                "Afrikaans – Afrikaans" -> "af"
                else -> "en"
            }
            super.attachBaseContext(LocaleContextWrapper.wrap(newBase, languageCode))
        }
    }

    /**
     * Returns early when no result Intent is attached, except from settings, which sends none.
     * The download branch requires RESULT_OK. From settings, the flag is lowered 2 s later.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null && requestCode != settingsRequestCode)
            return

        if (resultCode == RESULT_OK || requestCode == settingsRequestCode) {
            if (requestCode == settingsRequestCode) {
                Handler(Looper.getMainLooper()).postDelayed({
                    SplashActivity.LaunchFlags.enabled = false
                }, 2000L)
            } else if (requestCode == downloadRequestCode) {
                Toast.makeText(this, "Downloading Start",
                Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Assigned in onCreate for every user; only non-premium users trigger a load through it.
     */
    lateinit var adLoader: AdLoader
}
