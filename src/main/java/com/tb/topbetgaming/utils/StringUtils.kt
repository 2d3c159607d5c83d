/*
 * Property names double as JSON keys: the API test expects the request body
 * {"firebaseToken":"token-1"}.
 */
package com.tb.topbetgaming.utils

/**
 * The Gson models of ApiService's calls.
 */
object StringUtils {
    data class JsonUrls(val domains: List<String>)

    data class JsonUrl(val url: String)

    data class UpdateUserFirebaseTokenRequest(val firebaseToken: String)

    data class UpdateUserFirebaseTokenResponse(val code: Int, val msg: String)
}
