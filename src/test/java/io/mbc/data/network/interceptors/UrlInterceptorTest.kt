/*
 * Checks UrlInterceptor with a fake RemoteConfigManager whose base URL is the mock server under
 * /api/. A request built on the placeholder host must arrive with that base path in front and its
 * query kept. A request already aimed at the server arrives unchanged.
 */
package io.mbc.data.network.interceptors

import io.mbc.data.dataFake
import io.mbc.domain.managers.RemoteConfigManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Requests built on the placeholder base URL reach the base URL from remote config, base path
 * included; other hosts are left alone.
 */
class UrlInterceptorTest {

    private val server = MockWebServer()
    /**
     * The configured base URL ends in a slash; the expected path shows the request path joined
     * after /api/ without a doubled slash.
     */
    private val remoteConfig: RemoteConfigManager = dataFake("getBaseUrl" to { server.url("/api/").toString() })
    private val client = OkHttpClient.Builder().addInterceptor(UrlInterceptor(remoteConfig)).build()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun placeholderRequestGoesToTheConfiguredBaseUrl() {
        server.enqueue(MockResponse())
        client.newCall(Request.Builder().url("https://backend.example/mbc/core/v1/info?page=2").build()).execute()

        // Worked case: /mbc/core/v1/info?page=2 on the placeholder host arrives as
        // /api/mbc/core/v1/info?page=2.
        assertEquals("/api/mbc/core/v1/info?page=2", server.takeRequest().path)
    }

    @Test
    fun otherHostIsNotRewritten() {
        server.enqueue(MockResponse())
        // The URL already uses the server's host rather than the placeholder, so no /api/ prefix
        // is added.
        client.newCall(Request.Builder().url(server.url("/upload/file")).build()).execute()

        assertEquals("/upload/file", server.takeRequest().path)
    }
}
