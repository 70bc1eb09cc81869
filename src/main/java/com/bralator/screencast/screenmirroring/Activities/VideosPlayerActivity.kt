/*
 * Plays one video, whose URL and name come from the launching intent, in a PlayerView, and offers
 * a pulsing icon that opens a dialog of presentation displays. attachBaseContext applies the
 * stored language before any view exists. onCreate inflates the layout by hand, checks its two
 * required views, builds the binding and wires the controls found inside the PlayerView. Every
 * click handler and lifecycle callback uses the player field. onCreate builds a player and
 * initializePlayer replaces it with one that loads the URL. onStop pauses it, onResume restores
 * play or pause from the playing flag, and onDestroy releases it.
 */
package com.bralator.screencast.screenmirroring.Activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import app.listeners.BaseActivity

import bindings.ActivityVideosPlayerBinding

import callbacks.BackPressedCallback

import com.google.android.exoplayer2.ui.PlayerView
import com.bralator.screencast.screenmirroring.R

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

import kotlinx.coroutines.launch

import listeners.PlayerEventListener

import app.listeners.LocaleContextWrapper as LocaleHelper

class VideosPlayerActivity : BaseActivity() {

    /**
     * Built by hand in onCreate; like the other lateinit fields, reading it before onCreate
     * assigns it throws.
     */
    lateinit var binding: ActivityVideosPlayerBinding
    /**
     * Reassigned by initializePlayer, so code must read this field each time rather than keep an
     * earlier instance.
     */
    lateinit var player: ExoPlayer
    lateinit var displayManager: DisplayManager
    /**
     * A field rather than a local because onResume also swaps its icon.
     */
    lateinit var playPauseBtn: ImageView
    /**
     * Read in onCreate and again in onResume; the bling click handler reads the field at click
     * time, so it sees the latest value.
     */
    var isPremium = false
    /**
     * The user's play or pause choice; it starts true to match playWhenReady = true in
     * initializePlayer, and onStop leaves it untouched so onResume can restore it.
     */
    var playing = true

    companion object {
        @JvmField
        val initialIndex = 0
    }

    override fun attachBaseContext(newBase: Context) {
        // Same file and key that onCreate reads to decide whether to mirror the back icon.
        val sharedPreferences =
            newBase.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val languageCode = sharedPreferences.getString("LanguageCode", "en")

        // super.attachBaseContext is called only inside this branch, once, for whichever case
        // matches.
        if (languageCode != null) {
            // Listed codes pass through unchanged; any other stored code falls to else, so a value
            // such as "xx" yields an English context.
            when (languageCode) {
                "en" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "en"))
                "ar" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ar"))
                "af" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "af"))
                "bg" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "bg"))
                "bn" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "bn"))
                "ca" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ca"))
                "cs" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "cs"))
                "da" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "da"))
                "de" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "de"))
                "el" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "el"))
                "es" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "es"))
                "et" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "et"))
                "fa" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "fa"))
                "fi" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "fi"))
                "fr" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "fr"))
                "hi" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "hi"))
                "hr" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "hr"))
                "hu" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "hu"))
                "in" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "in"))
                "is" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "is"))
                "it" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "it"))
                "ja" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ja"))
                "ko" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ko"))
                "lt" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "lt"))
                "lv" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "lv"))
                "ms" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ms"))
                "nl" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "nl"))
                "no" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "no"))
                "pl" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "pl"))
                "pt" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "pt"))
                "ro" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ro"))
                "ru" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ru"))
                "sl" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "sl"))
                "sv" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "sv"))
                "th" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "th"))
                "tr" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "tr"))
                "uk" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "uk"))
                "ur" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "ur"))
                "vi" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "vi"))
                "zh" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "zh"))
                "fil" -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "fil"))
                else -> super.attachBaseContext(LocaleHelper.setLocale(newBase, "en"))
            }
        }
    }

    /**
     * Android calls this only for configuration changes the activity handles itself instead of
     * being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the status and navigation bars are hidden; the sticky immersive flag
            // lets a swipe show them only briefly.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Zero clears every system UI flag, restoring both bars; orientations other than
            // landscape or portrait leave the flags as they were.
            window.decorView.systemUiVisibility = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_videos_player, null, false)
        // Names the view in the exception at the end; it is switched to the player view only once
        // the progress bar is known to exist.
        var missingId = R.id.progressBar
        val progressBar: ProgressBar? = rootView.findViewById(R.id.progressBar)
        if (progressBar != null) {
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            val rootView1: ConstraintLayout = rootView as ConstraintLayout
            val playerView: PlayerView? = rootView.findViewById(R.id.playerView)
            if (playerView != null) {
                binding = ActivityVideosPlayerBinding(rootView1, progressBar, playerView, 4)
                setContentView(rootView1)
                window.statusBarColor = resources.getColor(R.color.black)
                binding.progressBar.visibility = View.VISIBLE

                val sharedPreferences1 =
                    getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
                isPremium = sharedPreferences1.getBoolean("isPremiumPurchased", false)

                val rotateIcon = binding.playerView.findViewById<ImageView>(R.id.exo_back)

                val sharedPreferences2 =
                    getSharedPreferences("preferences", Context.MODE_PRIVATE)
                // Arabic, Persian and Urdu are written right to left, so the back icon is turned
                // 180 degrees; other codes keep the default rotation because the when has no else.
                when (sharedPreferences2.getString("LanguageCode", "en")) {
                    "ar" -> rotateIcon.rotation = 180f
                    "fa" -> rotateIcon.rotation = 180f
                    "ur" -> rotateIcon.rotation = 180f
                }

                displayManager = getSystemService(DISPLAY_SERVICE) as DisplayManager

                // Gives the field and view a player before initializePlayer runs; if the intent
                // carries no URL, this player stays attached with no media item.
                player = ExoPlayer.Builder(this).build()
                binding.playerView.player = player


                // Either extra may be null: a null name leaves the title empty and a null URL
                // skips initializePlayer.
                val videoUrl = intent.getStringExtra("VIDEO_URL")
                val videoName = intent.getStringExtra("VIDEO_NAME")
                val videoTitle = binding.playerView.findViewById<TextView>(R.id.videoTitle)
                val blingIcon = binding.playerView.findViewById<ImageView>(R.id.bling_icon)
                val previousBtn = binding.playerView.findViewById<ImageButton>(R.id.exo_prev)
                val nextBtn = binding.playerView.findViewById<ImageButton>(R.id.exo_next)
                playPauseBtn = binding.playerView.findViewById<ImageView>(R.id.exo_play_pause)
                val forwardBtn = binding.playerView.findViewById<ImageButton>(R.id.exo_ffwd)
                val backwardBtn = binding.playerView.findViewById<ImageButton>(R.id.exo_rew)
                val castBtn = binding.playerView.findViewById<ImageView>(R.id.exo_cast)
                val lockScreenView: LinearLayout = binding.playerView.findViewById(R.id.lockScreen)
                videoTitle.text = videoName
                // TextView marquee scrolling runs only while the view is selected.
                videoTitle.isSelected = true

                // Each scale goes 0.8, 1.2, then 1.0 over 1500 ms, so the icon shrinks, swells by
                // a fifth and settles at normal size.
                val scaleXAnimator =
                    ObjectAnimator.ofFloat(blingIcon, View.SCALE_X, 0.8f, 1.2f, 1.0f)
                val scaleYAnimator =
                    ObjectAnimator.ofFloat(blingIcon, View.SCALE_Y, 0.8f, 1.2f, 1.0f)
                // Lifts the icon 20 pixels and drops it back in step with the scaling.
                val translationYAnimator =
                    ObjectAnimator.ofFloat(blingIcon, View.TRANSLATION_Y, 0f, -20f, 0f)

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationYAnimator)
                animatorSet.duration = 1500
                animatorSet.interpolator = OvershootInterpolator()

                // The outer set restarts itself in onAnimationEnd, so the 1500 ms pulse loops for
                // as long as the activity lives; once it is destroyed the pulse ends.
                val repeatAnimatorSet = AnimatorSet() // Create an outer animation set

                // Play the inner animation set within the outer set
                repeatAnimatorSet.play(animatorSet)

                // Starting before the listener is added still works, because the first end comes
                // 1500 ms later.
                repeatAnimatorSet.start()

                repeatAnimatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (!isDestroyed) repeatAnimatorSet.start()
                    }
                })

                var presentationDisplay =
                    displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)
                // Kept in servicesList so the bling click can open the device dialog without
                // querying again.
                servicesList = presentationDisplay.toList()
                if (presentationDisplay.size == 0) {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.no_display_device_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                blingIcon.setOnClickListener {
                    // Checked at click time; a null or empty list shows the reloading toast
                    // instead of the dialog.
                    if (servicesList != null && servicesList!!.isNotEmpty()) {
                        showDevicesTypesDialog(this, servicesList!!, isPremium,"VideoPlayer",null,null)
                    } else {
                        Toast.makeText(
                            this,
                            resources.getString(R.string.reloading_tv_devices),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // lifecycleScope ties the coroutine to this activity and runs it on the main
                // thread, where the player and views must be used.
                lifecycleScope.launch {
                    videoUrl?.let {
                        initializePlayer(it)
                    }
                }

                // Unlocking brings the player controls back
                castBtn.setOnClickListener {
                    lockScreenView.visibility = View.VISIBLE
                    castBtn.visibility = View.GONE
                }

                // Locking hides the player controls and leaves only the unlock icon
                nextBtn.setOnClickListener {
                    lockScreenView.visibility = View.GONE
                    castBtn.visibility = View.VISIBLE
                }

                playPauseBtn.setOnClickListener {
                    // playing is the state before the tap: true pauses and shows the play icon,
                    // false resumes and shows the pause icon; the flag flips afterwards.
                    if (playing) {
                        player.playWhenReady = false
                        playPauseBtn.setImageResource(R.drawable.play_button)
                    } else {
                        player.playWhenReady = true
                        playPauseBtn.setImageResource(R.drawable.pause_button)
                    }
                    playing = !playing
                }

                forwardBtn.setOnClickListener {
                    player.seekForward()
                }

                backwardBtn.setOnClickListener {
                    player.seekBack()
                }

                rotateIcon.setOnClickListener {
                    finish()
                }

                previousBtn.setOnClickListener {
                    // With a single media item set, this seeks back to that item's start.
                    player.seekToPrevious()
                }

                // Registered with this activity as lifecycle owner, so the callback goes away when
                // the activity is destroyed.
                onBackPressedDispatcher.addCallback(this, BackPressedCallback(4, this))
                // Returning skips the exception below, which is reached only when a required view
                // is missing.
                return
            }
            missingId = R.id.playerView
        }
        val str = "Missing required view with ID: "
        // getResourceName yields the full package:type/name of the missing ID, so the message
        // points at the exact view.
        throw NullPointerException(str.plus(rootView.resources.getResourceName(missingId)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release the player when the activity is destroyed
        player.release()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on each resume so a purchase made while away takes effect.
        val sharedPreferences1 =
            getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
        isPremium = sharedPreferences1.getBoolean("isPremiumPurchased", false)
        // Restores the user's choice after onStop paused playback: a video left playing starts
        // again, a paused one stays paused, and the icon matches.
        if (playing) {
            player.playWhenReady = true
            playPauseBtn.setImageResource(R.drawable.pause_button)
        } else {
            player.playWhenReady = false
            playPauseBtn.setImageResource(R.drawable.play_button)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pauses without changing playing, so onResume knows whether to resume.
        player.playWhenReady = false
    }

    private fun initializePlayer(uri: String) {
        // This releases and replaces the player field and reattaches it to the view. The click
        // handlers read the field each time they run, so from now on they control this instance.
        player.release()
        player = ExoPlayer.Builder(this).build()
        binding.playerView.player = player
        val mediaItem = MediaItem.fromUri(uri)
        player.setMediaItem(mediaItem)
        // Added only to this instance, so the player built in onCreate never carries this
        // listener.
        player.addListener(PlayerEventListener(this))
        // prepare starts loading the media; with playWhenReady true, playback begins once enough
        // is buffered.
        player.prepare()
        player.playWhenReady = true
    }

}
