/*
 * Sends real OkHttp calls through ErrorInterceptor to a MockWebServer that replays one queued
 * response per call. Each test queues a status and a body. It then checks which domain exception
 * comes out of execute, or that the response is handed back unchanged.
 */
package io.mbc.data.network.interceptors

import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.data.factories.GsonFactory
import io.mbc.domain.exceptions.network.BadCredentialsException
import io.mbc.domain.exceptions.network.UnauthorizedException
import io.mbc.domain.exceptions.network.UnavailableException
import io.mbc.domain.exceptions.network.UnknownException
import io.mbc.domain.exceptions.network.WrongCodeException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * Every failed response becomes the domain exception the screens react to; what decides it is the
 * status first (401 with no body, any 5xx) and then the body's error code.
 */
class ErrorInterceptorTest {

    /**
     * JUnit 4 creates a new instance for each test method, so each test gets its own server and
     * response queue.
     */
    private val server = MockWebServer()
    private val client = OkHttpClient.Builder()
        .addInterceptor(ErrorInterceptor(GsonFactory.Builder().build()))
        .build()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Enqueues exactly one response, then executes the call synchronously, so that response is
     * consumed by this call. The Response is returned only when the interceptor throws nothing.
     */
    private fun call(code: Int, body: String = "") = server.run {
        enqueue(MockResponse().setResponseCode(code).setBody(body))
        client.newCall(Request.Builder().url(url("/any")).build()).execute()
    }

    @Test
    fun statusDecidesWithoutAKnownBody() {
        assertThrows(UnauthorizedException::class.java) { call(401) }
        // A 404 with an empty body also ends as UnavailableException, not only a 5xx.
        assertThrows(UnavailableException::class.java) { call(404) }
        // A 5xx is unavailable even when its body names another error.
        assertThrows(UnavailableException::class.java) { call(503, """{"code":"BAD_CREDENTIALS"}""") }
    }

    @Test
    fun errorCodeInTheBodyPicksTheException() {
        assertThrows(BadCredentialsException::class.java) { call(400, """{"code":"BAD_CREDENTIALS"}""") }
        // An unrecognised code and a body that is not JSON both end as UnknownException rather
        // than a parsing error.
        assertThrows(UnknownException::class.java) { call(400, """{"code":"CODE_FROM_THE_FUTURE"}""") }
        assertThrows(UnknownException::class.java) { call(400, "not json at all") }
    }

    @Test
    fun wrongCodeCarriesItsOptionalFreezeDate() {
        // assertThrows returns the thrown exception, so its fields can be checked afterwards.
        val frozen = assertThrows(WrongCodeException::class.java) {
            call(400, """{"code":"WRONG_CODE","additional_data":{"freezeUntilDate":"2024-05-01 10:30:00"}}""")
        }
        // freezeUntilDate under additional_data is parsed with the yyyy-MM-dd HH:mm:ss mask into
        // freezedDateTime.
        assertEquals(DateTime.parse("2024-05-01 10:30:00", DateMask.YYYY_MM_DD_HH_MM_SS), frozen.freezedDateTime)

        val notFrozen = assertThrows(WrongCodeException::class.java) { call(400, """{"code":"WRONG_CODE"}""") }
        // Without additional_data the same error code still gives WrongCodeException, with a null
        // date.
        assertNull(notFrozen.freezedDateTime)
    }

    @Test
    fun availableBrandsIsPassedOnAsAResponse() {
        // This 409 comes back as an ordinary Response carrying code 409 instead of an exception; a
        // 200 passes through the same way.
        assertEquals(409, call(409, """{"code":"CASHPOINT_HAS_AVAILABLE_BRANDS"}""").code)
        assertEquals(200, call(200, "{}").code)
    }
}
