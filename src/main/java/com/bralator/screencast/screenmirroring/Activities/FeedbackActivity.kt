package com.bralator.screencast.screenmirroring.Activities

import android.os.Bundle
import app.listeners.BaseActivity
import app.listeners.FeedbackNavClickListener
import app.listeners.FeedbackSendClickListener
import core.ActivitySetup
import databinding.ActivityFeedbackBinding

/**
 * Feedback screen, opened from the Settings feedback row: the typed text is sent through Gmail
 * (FeedbackSendClickListener); back returns to Settings.
 */
class FeedbackActivity : BaseActivity() {

    lateinit var binding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.prepare()
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener(FeedbackNavClickListener(this, 0))
        binding.send.setOnClickListener(FeedbackSendClickListener(this, 0))
    }
}
