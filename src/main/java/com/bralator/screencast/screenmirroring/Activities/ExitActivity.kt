package com.bralator.screencast.screenmirroring.Activities

import android.os.Bundle
import android.view.View
import app.listeners.BaseActivity
import app.listeners.ExitAdListener
import app.listeners.ExitMainClickListener
import app.listeners.ExitMainPhotoClickListener
import app.listeners.ExitMainSettingWifiClickListener
import app.listeners.NavClickListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import core.ActivitySetup
import databinding.ActivityExitBinding

/**
 * Documents screen, opened by the home screen's documents button: opens a document through the
 * system picker, or the whiteboard, or screen mirroring; shows a native ad unless premium is stored.
 */
class ExitActivity : BaseActivity() {

    lateinit var binding: ActivityExitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.prepare()
        super.onCreate(savedInstanceState)
        binding = ActivityExitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener(ExitMainClickListener(this, 0))
        binding.documents.setOnClickListener(ExitMainPhotoClickListener(this, 0))
        binding.whiteBoard.setOnClickListener(ExitMainSettingWifiClickListener(this, 0))
        binding.screenMirror.setOnClickListener(NavClickListener(this, 0))

        // ExitAdListener puts the ad in nativeAdView and stops and hides the loading shimmer.
        if (!getSharedPreferences("MyAppPreferences", MODE_PRIVATE).getBoolean("isPremiumPurchased", false)) {
            binding.loadingView.startShimmer()
            AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd(ExitAdListener(this))
                .withAdListener(NativeAdListener())
                .build()
                .loadAd(AdRequest.Builder().build())
        } else {
            binding.loadingView.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.loadingView.stopShimmer()
    }
}
