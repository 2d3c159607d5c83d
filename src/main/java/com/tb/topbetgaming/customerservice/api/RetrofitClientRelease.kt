/*
 * Same lazily built Retrofit singleton, but BASE_URL is public and writable. A change only takes
 * effect if made before retrofit is first read.
 */
package com.tb.topbetgaming.customerservice.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClientRelease {
    var BASE_URL: String? = "https://example.com/"

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL ?: "")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
