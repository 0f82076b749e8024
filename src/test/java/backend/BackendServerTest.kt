package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString
import org.hildan.krossbow.stomp.StompClient
import org.hildan.krossbow.stomp.subscribeText
import org.hildan.krossbow.websocket.WebSocketClient
import org.hildan.krossbow.websocket.WebSocketConnection
import org.hildan.krossbow.websocket.WebSocketListenerFlowAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * JUnit builds a new instance for each test method, so every test gets its own server and client
 * fields.
 */
class BackendServerTest {

    /**
     * Port 0 lets the OS pick a free port; baseUrl and socketUrl are read from the started server.
     */
    private val server = BackendServer.start(port = 0)
    /**
     * A request that gets no response within 10 seconds fails instead of hanging the test.
     */
    private val http = OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build()

    /**
     * Runs after every test, including failed ones, so no server is left listening.
     */
    @After
    fun tearDown() = server.stop()

    /**
     * Returns the HTTP status and the raw body. The reCAPTCHA and platform headers go on every
     * request; X-Auth-Token is added only when a token is passed. A null body sends the method
     * with no content.
     */
    private fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, String> {
        val request = Request.Builder()
            .url(server.baseUrl + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .header("X-Recaptcha-Token", "test")
            .header("X-Platform", "ANDROID")
            .apply { if (token != null) header("X-Auth-Token", token) }
            .build()
        // `use` closes the response after the body is read into a string.
        return http.newCall(request).execute().use { it.code to it.body!!.string() }
    }

    /**
     * Throws if the text is not a JSON object, which fails the calling test.
     */
    private fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    /**
     * Passing the body as the assertion message shows the server's reply when sign-in is not 200.
     */
    private fun signIn(): String {
        val (code, body) = call("POST", "mbc/core/v1/franchisee/auth", """{"email":"demo@cashier.test","password":"Demo1234"}""")
        assertEquals(body, 200, code)
        return json(body)["access"].asString
    }

    @Test
    fun signsInAndReadsCashpointBalance() {
        val access = signIn()
        // the app reads exp from the payload with a plain (non-url-safe) Base64 decoder
        val exp = json(String(Base64.getDecoder().decode(access.split(".")[1].let { it + "=".repeat((4 - it.length % 4) % 4) })))["exp"].asLong
        assertTrue(exp > System.currentTimeMillis() / 1000)

        val (code, body) = call("GET", "/mbc/core/v2/franchisee/1001/cashpoint/list/all", token = access)
        assertEquals(200, code)
        // `first` throws when cashpoint 501 is missing from the items, which fails the test.
        val cashpoint = json(body)["items"].asJsonArray.map { it.asJsonObject }.first { it["cashpointId"].asLong == 501L }
        // toPlainString keeps the scale of two decimals and avoids exponent notation, so the
        // string comparison checks the exact amount.
        assertEquals("1500.00", cashpoint["balance"].asBigDecimal.toPlainString())

        // A wrong password must answer 400 with a machine-readable error code, not a token.
        val (wrong, error) = call("POST", "mbc/core/v1/franchisee/auth", """{"email":"demo@cashier.test","password":"nope"}""")
        assertEquals(400, wrong)
        assertEquals("BAD_CREDENTIALS", json(error)["code"].asString)
    }

    @Test
    fun balanceTopicGetsTheBalanceAfterAPlayerDeposit() = runBlocking {
        val access = signIn()
        // The STOMP CONNECT frame carries the access token and project headers that the server
        // checks.
        val session = StompClient(OkHttpKrossbowClient(http))
            .connect(server.socketUrl, customStompConnectHeaders = mapOf("X-Auth-Token" to access, "X-Project" to "MBC"))
        try {
            val subscribed = session.subscribeText("/topic/501/balance/changed")
            // Awaits the first message on the topic; withTimeout throws if none arrives within 10
            // seconds.
            val message = async { withTimeout(10_000) { subscribed.first() } }
            // krossbow subscribes lazily on collection; the SUBSCRIBE frame goes out before the deposit
            Thread.sleep(300)

            val (code, body) = call(
                "POST", "/mbc/core/v1/cashpoint/501/player/deposit/create",
                """{"clientId":7001,"amount":100.00,"currency":"USD","brandId":1}""", access,
            )
            assertEquals(body, 200, code)
            // The cashpoint starts at 1500.00, and a player deposit of 100.00 takes 100.00 from
            // it, which leaves 1400.00.
            assertEquals("1400.00", json(message.await())["balance"].asBigDecimal.toPlainString())

            // 2000.00 exceeds the 1400.00 left, so the server must refuse with NOT_ENOUGH_BALANCE.
            val (over, error) = call(
                "POST", "/mbc/core/v1/cashpoint/501/player/deposit/create",
                """{"clientId":7001,"amount":2000.00,"currency":"USD","brandId":1}""", access,
            )
            assertEquals(400, over)
            assertEquals("NOT_ENOUGH_BALANCE", json(error)["code"].asString)
        } finally {
            // In `finally`, so the STOMP session and its socket close even when an assertion above
            // fails.
            session.disconnect()
        }
    }

    /** krossbow's WebSocketClient over OkHttp, as the app's socket manager uses it. */
    private class OkHttpKrossbowClient(private val http: OkHttpClient) : WebSocketClient {
        /**
         * Tells krossbow it may pass custom headers to connect.
         */
        override val supportsCustomHeaders = true

        /**
         * Suspends until OkHttp reports the socket open or failed. Frames received after that flow
         * through the adapter.
         */
        override suspend fun connect(url: String, protocols: List<String>, headers: Map<String, String>): WebSocketConnection {
            // Turns the listener's callbacks into the incomingFrames flow that krossbow reads.
            val frames = WebSocketListenerFlowAdapter()
            val opened = CompletableDeferred<WebSocket>()
            http.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    opened.complete(webSocket)
                }

                // The adapter's methods suspend, so runBlocking blocks OkHttp's reader thread
                // until the frame is handed over.
                override fun onMessage(webSocket: WebSocket, text: String) = runBlocking { frames.onTextMessage(text, true) }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) = runBlocking { frames.onClose(code, reason) }

                // Before open, completing the deferred exceptionally makes `await` throw. After
                // open, that call has no effect, and onError ends the frame flow instead.
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    opened.completeExceptionally(t)
                    frames.onError(t)
                }
            })
            val socket = opened.await()
            return object : WebSocketConnection {
                override val url = url
                // No subprotocol is requested, so none is reported.
                override val protocol: String? = null
                override val canSend = true
                override val incomingFrames = frames.incomingFrames
                override suspend fun sendText(frameText: String) {
                    socket.send(frameText)
                }

                override suspend fun sendBinary(frameData: kotlinx.io.bytestring.ByteString) {
                    // Converts the kotlinx-io bytes to an okio ByteString through a byte array.
                    socket.send(frameData.toByteArray().toByteString())
                }

                override suspend fun close(code: Int, reason: String?) {
                    socket.close(code, reason)
                }
            }
        }
    }
}
