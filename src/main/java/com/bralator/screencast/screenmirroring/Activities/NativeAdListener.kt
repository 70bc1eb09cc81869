package com.bralator.screencast.screenmirroring.Activities

// NativeAdListener is declared once, in NativeAdListener.java, which also carries the
// onAdFailedToLoad override that this file held.
