/*
 * Points ApiService's calls at a local MockWebServer and checks paths, method, header and JSON in
 * both directions. urls keeps RetrofitClient's absolute URLs and rewrites each request's scheme,
 * host and port in an interceptor. updateUserFirebaseToken instead sets
 * RetrofitClientRelease.BASE_URL to the server.
 */
package com.tb.topbetgaming.customerservice.api

import com.tb.topbetgaming.utils.StringUtils
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiServiceTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server, and stop
     * shuts it down.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    @Test
    fun urls() {
        // The absolute URLs reach the local server only through this test's client.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        val api = RetrofitClient.retrofit.newBuilder().client(client).build().create(ApiService::class.java)
        server.enqueue(MockResponse().setBody("""{"domains":["a.example"]}"""))
        server.enqueue(MockResponse().setBody("""{"url":"b.example"}"""))

        assertEquals(listOf("a.example"), api.getUrls().execute().body()!!.domains)
        assertEquals("b.example", api.getUrl().execute().body()!!.url)
        // takeRequest yields requests in arrival order. The rewrite keeps path and query, so the
        // merchant parameter still arrives.
        assertEquals("/app/domains.json /index.html?merchant=MERCHANT_ID", "${server.takeRequest().path} ${server.takeRequest().path}")
    }

    @Test
    fun updateUserFirebaseToken() {
        RetrofitClientRelease.BASE_URL = server.url("/").toString()
        val api = RetrofitClientRelease.retrofit.create(ApiService::class.java)
        server.enqueue(MockResponse().setBody("""{"code":0,"msg":"ok"}"""))

        val answer = api.updateUserFirebaseToken("Bearer t", StringUtils.UpdateUserFirebaseTokenRequest("token-1"))
            .execute().body()
        assertEquals(StringUtils.UpdateUserFirebaseTokenResponse(0, "ok"), answer)
        val request = server.takeRequest()
        assertEquals("POST /api/webapi/UpdateUserFirebaseToken", "${request.method} ${request.path}")
        assertEquals("Bearer t", request.getHeader("Authorization"))
        // The body is the request object as JSON, keyed by its property name.
        assertEquals("""{"firebaseToken":"token-1"}""", request.body.readUtf8())
    }
}
