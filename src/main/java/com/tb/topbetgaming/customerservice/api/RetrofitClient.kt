/*
 * Holds one Retrofit instance, built on first access against a fixed base URL, with Gson
 * converting request and response bodies.
 */
package com.tb.topbetgaming.customerservice.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private var BASE_URL: String? = "https://api.site-three.example"

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL ?: "")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
