/*
 * Stand-in for the cashier backend (not available here): one small in-memory server that answers
 * the app's Retrofit APIs (io.mbc.data.network.api) over HTTP and its STOMP socket over WebSocket,
 * on 127.0.0.1. State lives in memory and is lost on stop.
 *
 *   Run:   main(args) -- args[0] = port (default 8080); prints the base URL and the socket URL.
 *   Tests: val server = BackendServer.start(port = 0); server.baseUrl; server.socketUrl; server.stop()
 *
 * Seeded demo data (State.seed):
 *   - sign in with e-mail  demo@cashier.test  and password  Demo1234  (franchisee 1001, verified,
 *     rules accepted). Cashpoints: 501 (USD, 1500.00), 502 (EUR, 250.00), 503 (USD, locked).
 *     Players of the brand: 7001 Alex P. (USD), 7002 Maria S. (EUR), 7003 Ivan K. (USD),
 *     7004 Ravi M. (INR). Two cash-outs wait at 501: 75.00 for 7001 (code 1234), 20.00 for 7003
 *     (code 5678). The fee rewards of 501's history (13.91) were paid to it as a FEE_REWARD transaction.
 *     Promo codes: WELCOME50, BONUS10, TARIFF2, EXPIRED.
 *   - demo2fa@cashier.test / Demo1234 has 2FA on, TOTP secret JBSWY3DPEHPK3PXP (any authenticator app).
 *   - reCAPTCHA: any non-blank X-Recaptcha-Token passes, "low-score" is refused (RECAPTCHA_LOW_SCORE).
 *   - Google sign-in: X-OAuth-Token is read as an (unsigned) id token whose payload holds "email".
 *   - Codes sent "by e-mail" (sign-up OTP, recovery OTP, new password) are printed to stdout and
 *     listed by GET /_stub/mail?to=ADDRESS.
 *   - Helpers for a person or a test to play the other side (see stubRoutes): POST /_stub/cashout
 *     {cashpointId, playerId, amount}, POST /_stub/verification {franchiseeId, status},
 *     POST /_stub/notification {franchiseeId, title, body}, POST /_stub/refill/{transactionId}/approve
 *     (an agent top-up checked by the back office), POST /_stub/usdt {cashpointId, amount} (crypto
 *     arrived; amount in the cashpoint currency). The payment-gateway page is /_stub/pay/{transactionId}.
 */
package backend

import java.net.InetAddress
import java.time.Instant
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class BackendServer private constructor(private val server: MockWebServer) {

    internal val state = State()
    internal val tokens = Tokens(ByteArray(32).also(random::nextBytes))
    private val broker = StompBroker(this)
    private val routes = Routes()

    val baseUrl: String get() = "http://127.0.0.1:${server.port}/"
    val socketUrl: String get() = "ws://127.0.0.1:${server.port}/$SOCKET_PATH"

    init {
        state.publish = broker::publish
        routes.authRoutes(this)
        routes.cashpointRoutes(this)
        routes.transactionRoutes(this)
        routes.refillRoutes(this)
        routes.promoRoutes(this)
        routes.ruleRoutes(this)
        routes.notificationRoutes(this)
        routes.dictionaryRoutes(this)
        routes.stubRoutes(this)
    }

    fun stop() {
        broker.closeAll()
        server.shutdown()
    }

    // Test helpers: the other side of the cashier's work
    /** The latest mail "sent" to [to] (OTP, new password), or null. */
    fun lastMail(to: String): String? = synchronized(state) { state.mails.lastOrNull { it.to.equals(to, true) }?.text }

    /** Open STOMP connections (the app's live socket). */
    val openSockets: Int get() = broker.openSessions

    /** A player of the brand asks to cash out at [cashpointId]; returns the transaction id and the player's code. */
    fun createCashout(cashpointId: Long, playerId: Long, amount: String): Pair<Long, String> = synchronized(state) {
        val cashpoint = state.cashpoint(cashpointId) ?: error("no cashpoint $cashpointId")
        val player = state.players.first { it.id == playerId }
        state.createCashoutRequest(cashpoint, player, amount.toBigDecimal()).let { it.id to it.code!! }
    }

    fun setVerificationStatus(franchiseeId: Long, status: String) = synchronized(state) {
        state.setVerificationStatus(state.franchisee(franchiseeId) ?: error("no franchisee $franchiseeId"), status)
    }

    private fun dispatch(request: RecordedRequest): MockResponse {
        // MockWebServer keeps every request for takeRequest(); nobody takes them here
        @Suppress("ControlFlowWithEmptyBody")
        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
        }
        val path = request.requestUrl?.encodedPath?.trim('/') ?: ""
        if (path == SOCKET_PATH && request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
            return MockResponse().withWebSocketUpgrade(broker.newSession())
        }
        return synchronized(state) {
            try {
                routes.handle(this, request, path)
            } catch (e: ApiError) {
                e.toResponse()
            } catch (e: Exception) {
                e.printStackTrace()
                jsonResponse(500, mapOf("code" to "UNKNOWN", "message" to e.toString(), "additionalData" to null))
            }
        }
    }

    companion object {
        const val SOCKET_PATH = "ws"

        fun start(port: Int = 0): BackendServer {
            Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
            val server = MockWebServer()
            val backend = BackendServer(server)
            backend.state.seed()
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = backend.dispatch(request)
            }
            server.start(InetAddress.getByName("127.0.0.1"), port)
            backend.state.apkUrl = backend.baseUrl + "v1/apk/download"
            return backend
        }
    }
}

fun main(args: Array<String>) {
    val server = BackendServer.start(args.firstOrNull()?.toIntOrNull() ?: 8080)
    println("Cashier backend stand-in: ${server.baseUrl}  (socket ${server.socketUrl})")
    println("Demo sign-in: ${State.DEMO_EMAIL} / ${State.DEMO_PASSWORD}")
    val done = CountDownLatch(1)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop(); done.countDown() })
    done.await()
}

/** One request as a handler sees it: path parameters, query, JSON body and the signed-in franchisee. */
internal class Call(val backend: BackendServer, val request: RecordedRequest, private val params: Map<String, String>) {
    val state get() = backend.state
    val bodyText: String by lazy { request.body.clone().readUtf8() }
    val json by lazy { parseObject(bodyText) }

    fun header(name: String): String? = request.getHeader(name)
    fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    fun param(name: String): String = params.getValue(name)
    fun longParam(name: String): Long = param(name).toLongOrNull() ?: throw ApiError.notFound(name)

    /** The franchisee of the X-Auth-Token; [scope] "tfa" is the token between password and 2FA code. */
    fun session(scope: String = "full"): Franchisee {
        val claims = backend.tokens.verify(header("X-Auth-Token")) ?: throw ApiError.unauthorized()
        if (claims.str("typ") != "access" || claims.str("scope") != scope) throw ApiError.unauthorized("Wrong token")
        if ((claims.long("exp") ?: 0) <= Instant.now().epochSecond) throw ApiError.unauthorized("Token expired")
        val franchisee = state.franchisee(claims.long("franchiseeId") ?: -1) ?: throw ApiError.unauthorized()
        if (franchisee.disabled) throw ApiError(403, "FRANCHISEE_DISABLED", "The account is disabled")
        return franchisee
    }

    /** The signed-in franchisee, who must be the one of the path parameter `franchiseeId`. */
    fun own(scope: String = "full"): Franchisee = session(scope).also {
        if (longParam("franchiseeId") != it.id) throw ApiError.notFound("Franchisee")
    }

    /** A cashpoint of the signed-in franchisee (path parameter `cashpointId`). */
    fun ownCashpoint(): Cashpoint {
        val franchisee = session()
        return state.cashpoint(longParam("cashpointId"))?.takeIf { it.franchiseeId == franchisee.id }
            ?: throw ApiError.notFound("Cashpoint")
    }

    fun recaptcha() {
        val token = header("X-Recaptcha-Token")
        if (token.isNullOrBlank() || token == "low-score") throw ApiError.rejected("RECAPTCHA_LOW_SCORE", "reCAPTCHA score too low")
    }

    fun page(): Int = (query("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
    fun size(): Int = (query("size")?.toIntOrNull() ?: 20).coerceIn(1, 200)
}

/** Pages are numbered from 1, as the app's PagingSources send them. */
internal fun <T> List<T>.page(page: Int, size: Int): List<T> = drop((page - 1) * size).take(size)

internal class Routes {
    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Any?)

    private val routes = mutableListOf<Route>()

    fun get(path: String, handler: (Call) -> Any?) = add("GET", path, handler)
    fun post(path: String, handler: (Call) -> Any?) = add("POST", path, handler)
    fun patch(path: String, handler: (Call) -> Any?) = add("PATCH", path, handler)
    fun delete(path: String, handler: (Call) -> Any?) = add("DELETE", path, handler)

    private fun add(method: String, path: String, handler: (Call) -> Any?) {
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    fun handle(backend: BackendServer, request: RecordedRequest, path: String): MockResponse {
        val segments = path.split('/').map { java.net.URLDecoder.decode(it, "UTF-8") }
        var pathKnown = false
        for (route in routes) {
            val params = match(route.segments, segments) ?: continue
            pathKnown = true
            if (route.method != request.method) continue
            return when (val result = route.handler(Call(backend, request, params))) {
                null, Unit -> MockResponse().setResponseCode(200)
                is MockResponse -> result
                else -> jsonResponse(200, result)
            }
        }
        return if (pathKnown) jsonResponse(405, mapOf("code" to "UNKNOWN", "message" to "Method not allowed", "additionalData" to null))
        else jsonResponse(404, mapOf("code" to "UNKNOWN", "message" to "No endpoint /$path", "additionalData" to null))
    }

    private fun match(pattern: List<String>, segments: List<String>): Map<String, String>? {
        val params = HashMap<String, String>()
        for ((i, part) in pattern.withIndex()) {
            if (part == "**") return params.also { it["rest"] = segments.drop(i).joinToString("/") }
            val segment = segments.getOrNull(i) ?: return null
            when {
                part.startsWith("{") -> params[part.trim('{', '}')] = segment
                part != segment -> return null
            }
        }
        return params.takeIf { pattern.size == segments.size }
    }
}

/** Routes a person or a test uses to play the players, the back office and the payment page. */
private fun Routes.stubRoutes(backend: BackendServer) {
    val state = backend.state
    get("_stub/mail") { c ->
        state.mails.filter { c.query("to") == null || it.to.equals(c.query("to"), true) }
            .map { linkedMapOf("to" to it.to, "subject" to it.subject, "text" to it.text, "at" to it.at.wire()) }
    }
    post("_stub/cashout") { c ->
        val cashpoint = state.cashpoint(c.json.needLong("cashpointId")) ?: throw ApiError.notFound("Cashpoint")
        val player = state.players.firstOrNull { it.id == c.json.needLong("playerId") } ?: throw ApiError.notFound("Player")
        if (player.currency != cashpoint.currency) throw ApiError.rejected("WRONG_USER_CURRENCY", "Player currency differs")
        val tx = state.createCashoutRequest(cashpoint, player, c.json.needDecimal("amount"))
        mapOf("transactionId" to tx.id, "code" to tx.code)
    }
    post("_stub/verification") { c ->
        val franchisee = state.franchisee(c.json.needLong("franchiseeId")) ?: throw ApiError.notFound("Franchisee")
        state.setVerificationStatus(franchisee, c.json.needStr("status"))
    }
    post("_stub/notification") { c ->
        val franchisee = state.franchisee(c.json.needLong("franchiseeId")) ?: throw ApiError.notFound("Franchisee")
        val n = Notification(state.nextId(), franchisee.id, c.json.needStr("title"), c.json.str("body").orEmpty(), Instant.now())
        state.notifications += n
        state.publishNotification("CREATE", n)
        state.notificationJson(n)
    }
    post("_stub/refill/{transactionId}/approve") { c ->
        val tx = state.transaction(c.longParam("transactionId"))?.takeIf { it.subject == "EXTERNAL" && it.status in setOf("NEW", "PROCESSING") }
            ?: throw ApiError.notFound("Pending refill")
        completeRefill(state, tx)
    }
}
