/*
 * Declares the Retrofit calls. The two GETs use absolute URLs, which override the client's base
 * URL, and parse JSON into StringUtils types. The POST is relative to the base URL and sends the
 * Firebase token with an Authorization header.
 */
package com.tb.topbetgaming.customerservice.api

import com.tb.topbetgaming.utils.StringUtils

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {
    @GET("https://apk.site-two.example/app/domains.json")
    fun getUrls(): Call<StringUtils.JsonUrls>

    @GET("https://api.site-one.example/index.html?merchant=MERCHANT_ID")
    fun getUrl(): Call<StringUtils.JsonUrl>

    @POST("/api/webapi/UpdateUserFirebaseToken")
    fun updateUserFirebaseToken(
        @Header("Authorization") authorization: String,
        @Body request: StringUtils.UpdateUserFirebaseTokenRequest
    ): Call<StringUtils.UpdateUserFirebaseTokenResponse>
}
