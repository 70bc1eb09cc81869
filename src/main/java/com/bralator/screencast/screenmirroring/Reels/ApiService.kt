package com.bralator.screencast.screenmirroring.Reels

/** Retrofit service of the reels API; nothing calls it yet, so it declares no endpoint. */
interface ApiService
