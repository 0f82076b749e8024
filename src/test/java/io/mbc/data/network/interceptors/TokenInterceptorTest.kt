/*
 * Builds a Retrofit API on a MockWebServer with TokenInterceptor added before ErrorInterceptor.
 * OkHttp runs the first-added interceptor on the outside, so the exception ErrorInterceptor throws
 * for a 401 reaches TokenInterceptor. The token fakes share mutable fields: refreshTokens swaps
 * the token to "new-token", clears the expired flag and counts refreshes. Each test checks that
 * count and the X-Auth-Token header the server actually received.
 */
package io.mbc.data.network.interceptors

import io.mbc.data.dataFake
import io.mbc.data.factories.GsonFactory
import io.mbc.data.network.annotations.HeaderAccessToken
import io.mbc.domain.mediators.TokenMediator
import io.mbc.domain.providers.TokenProvider
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

/**
 * Calls marked @HeaderAccessToken carry a fresh token: an expired one is refreshed before sending,
 * and a 401 (UnauthorizedException from ErrorInterceptor) is refreshed and retried once.
 */
class TokenInterceptorTest {

    private interface Api {
        @HeaderAccessToken
        @GET("secured")
        fun secured(): Call<ResponseBody>

        @GET("open")
        fun open(): Call<ResponseBody>
    }

    private val server = MockWebServer()
    /**
     * Read by getAccessToken and replaced by refreshTokens, so the header shows whether a refresh
     * came before sending.
     */
    private var token = "old-token"
    private var expired = false
    private var refreshes = 0

    /**
     * The token provider answers from the shared fields, so changes made by the mediator fake are
     * visible to it at once.
     */
    private val tokenProvider: TokenProvider = dataFake(
        "getAccessToken" to { token },
        "isAccessTokenExpired" to { expired },
    )
    private val tokenMediator: TokenMediator = dataFake(
        "refreshTokens" to { refreshes++; token = "new-token"; expired = false; Unit },
    )

    private val api: Api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .client(
            OkHttpClient.Builder()
                .addInterceptor(TokenInterceptor(tokenMediator, tokenProvider))
                .addInterceptor(ErrorInterceptor(GsonFactory.Builder().build()))
                .build()
        )
        .build()
        .create(Api::class.java)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun expiredTokenIsRefreshedBeforeTheCall() {
        expired = true
        // Only one response is queued: refreshing before sending means a single request reaches
        // the server.
        server.enqueue(MockResponse().setBody("{}"))

        assertEquals(200, api.secured().execute().code())
        assertEquals(1, refreshes)
        // The only request the server received already carries the refreshed token.
        assertEquals("new-token", server.takeRequest().getHeader("X-Auth-Token"))
    }

    @Test
    fun unauthorizedCallIsRefreshedAndRetriedOnce() {
        // The 401 is consumed by the first attempt and the 200 by the single retry.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("{}"))

        assertEquals(200, api.secured().execute().code())
        assertEquals(1, refreshes)
        assertEquals("old-token", server.takeRequest().getHeader("X-Auth-Token"))
        // Two requests in order: the old token, then the new one after exactly one refresh.
        assertEquals("new-token", server.takeRequest().getHeader("X-Auth-Token"))
    }

    @Test
    fun callWithoutTheAnnotationGetsNoToken() {
        // Expired is set so that any token handling would trigger a refresh; a count of 0 shows
        // this call was skipped.
        expired = true
        server.enqueue(MockResponse().setBody("{}"))

        api.open().execute()
        assertEquals(0, refreshes)
        assertNull(server.takeRequest().getHeader("X-Auth-Token"))
    }
}
