/*
 * Builds a single Retrofit client for ApiService with Gson conversion. Kotlin's default
 * synchronized lazy creates it on the first read of api and reuses it afterwards. Retrofit
 * requires the base URL to end in a slash.
 */
package com.bralator.screencast.screenmirroring.Reels

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {

    private const val BASE_URL = "https://reels-api.example/"

    val api: ApiService by lazy {
        createApiService()
    }

    private fun createApiService(): ApiService {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

}
