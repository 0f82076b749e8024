/*
 * Stand-in for the cashier backend (not available here): its in-memory data (franchisees,
 * cashpoints and balances, players of the brand, transactions, promo codes, notifications,
 * violations, sign-up and recovery codes, "sent" e-mails) and the seeded demo data.
 * Every handler runs under the lock of this object (BackendServer.dispatch).
 */
package backend

import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.util.concurrent.atomic.AtomicLong

internal class Franchisee(val id: Long, var email: String, var password: String?, val createdAt: Instant) {
    var name: String? = null
    var phoneCode: String? = null
    var phoneNumber: String? = null
    var telegram: String? = null
    var smsNotifications = false
    var tfaSecret: String? = null
    var tfaPendingSecret: String? = null
    var googleLinked = false
    var passwordResetRequired = false
    var disabled = false
    var verificationStatus = "NOT_STARTED"
    var rulesAccepted = false
    var lastApkVersion: String? = null
    val firebaseTokens = mutableSetOf<String>()
    val tfaEnabled: Boolean get() = tfaSecret != null
}

internal class Cashpoint(
    val id: Long,
    val franchiseeId: Long,
    val currency: String,
    var balance: BigDecimal,
    var isActive: Boolean,
    val createdAt: Instant,
) {
    var tariffType = "BRAND"
    var depositFee = BigDecimal("3.0")
    var cashoutFee = BigDecimal("2.0")
    var tariffAppliedFrom: Instant = createdAt
}

/** A player (client) of the brand, whom a cashier pays in or out. */
internal class Player(val id: Long, val name: String, val currency: String, val brandId: Long = 1)

internal class Tx(
    val id: Long,
    val cashpointId: Long,
    val type: String,      // DEPOSIT | CASHOUT
    val subject: String,   // CLIENT | EXTERNAL | FEE_REWARD | PROMOCODE_DEPOSIT | PROMOCODE_TARIFF_REWARD | BACKOFFICE | PREPAY_BONUS
    var status: String,    // NEW | PROCESSING | COMPLETED | CANCELED | EXPIRED ...
    val date: Instant,
    val amount: BigDecimal,
    val currency: String,
    val playerId: Long? = null,
    val playerName: String? = null,
) {
    var completedAt: Instant? = null
    var canceledAt: Instant? = null
    var info: String? = null
    var paymentType: String? = null
    var reward: BigDecimal? = null
    var promocodeCode: String? = null
    /** The code the player got for a cash-out request; the cashier must type it to pay out. */
    var code: String? = null

    /** What the transaction does to the cashpoint balance: a player deposit is paid from it. */
    val cashpointAmount: BigDecimal get() = if (type == "DEPOSIT" && subject == "CLIENT") amount.negate() else amount
}

internal class Currency(val id: Long, val code: String, val name: String, val number: String, val minorUnit: Int, val perUsd: BigDecimal)

internal class PromoCode(
    val id: Long,
    val code: String,
    val type: String,      // DEPOSIT | BONUS_DEPOSIT | TARIFF
    val amount: BigDecimal? = null,
    val maxAmount: BigDecimal? = null,
    val percent: BigDecimal? = null,
    val depositFee: BigDecimal? = null,
    val cashoutFee: BigDecimal? = null,
    val lifetimeDays: Int? = null,
    val activeUntil: Instant,
)

/** A promo code a franchisee checked (activated) and maybe applied to a cashpoint. */
internal class PromoActivation(val promo: PromoCode, val franchiseeId: Long, val activatedAt: Instant) {
    var appliedAt: Instant? = null
    var cashpointId: Long? = null
    /** A BONUS_DEPOSIT code pays its bonus once, on the next completed top-up of its cashpoint. */
    var used = false
}

internal class Notification(val id: Long, val franchiseeId: Long, val title: String, val body: String, val createdAt: Instant) {
    var isRead = false
    var updatedAt: Instant = createdAt
    var iconUrl = ""
    var imageUrl: String? = null
}

internal class Violation(val id: Long, val franchiseeId: Long, val cashpointId: Long, val restrictionReasonId: Long) {
    var isRead = false
}

internal class Registration(val id: Long, val email: String, val locale: String, val phoneCode: String?, val phoneNumber: String?) {
    var code: String = digits(4)
    var franchiseeId: Long? = null
}

internal class Mail(val to: String, val subject: String, val text: String, val at: Instant)

/** Counts failed tries per key; [max] failures freeze the key for [freeze]. */
internal class Limiter(private val max: Int, private val freeze: Duration) {
    private val failures = HashMap<String, Int>()
    private val frozen = HashMap<String, Instant>()

    fun frozenUntil(key: String): Instant? = frozen[key]?.takeIf { it.isAfter(Instant.now()) }

    /** Records a failure; returns the freeze end when this failure froze the key. */
    fun fail(key: String): Instant? {
        val count = (failures[key] ?: 0) + 1
        if (count < max) {
            failures[key] = count
            return null
        }
        failures.remove(key)
        return Instant.now().plus(freeze).also { frozen[key] = it }
    }

    fun reset(key: String) {
        failures.remove(key)
        frozen.remove(key)
    }

    fun freeze(key: String) = Instant.now().plus(freeze).also { frozen[key] = it }
}

internal class State {
    private val ids = AtomicLong(9000)
    fun nextId(): Long = ids.incrementAndGet()

    /** Set by BackendServer: publishes a STOMP MESSAGE to the subscribers of a destination. */
    var publish: (destination: String, payload: Any) -> Unit = { _, _ -> }

    val franchisees = mutableListOf<Franchisee>()
    val cashpoints = mutableListOf<Cashpoint>()
    val players = mutableListOf<Player>()
    val transactions = mutableListOf<Tx>()
    val promoCodes = mutableListOf<PromoCode>()
    val activations = mutableListOf<PromoActivation>()
    val notifications = mutableListOf<Notification>()
    val violations = mutableListOf<Violation>()
    val registrations = mutableListOf<Registration>()
    val refreshTokens = mutableSetOf<String>()
    val mails = mutableListOf<Mail>()
    val recoveryCodes = HashMap<Long, String>()
    val repackerInstalls = HashMap<String, String>()
    val repackerActivities = mutableListOf<String>()
    val rulesUpdatedAt: Instant = Instant.parse("2024-01-15T10:00:00Z")

    /** Version check (GET v1/apk/check_version); the APK url is filled in by BackendServer. */
    var latestVersion = "3.3.0"
    var minVersion: String? = "3.0.0"
    var apkUrl = ""

    /** The country the IP lookup reports (no real geo-IP here). */
    var ipCountry = "US"

    val loginLimiter = Limiter(5, Duration.ofMinutes(5))
    val tfaCheckLimiter = Limiter(5, Duration.ofMinutes(5))
    val tfaEnableLimiter = Limiter(5, Duration.ofMinutes(5))
    val tfaDisableLimiter = Limiter(5, Duration.ofMinutes(5))
    val otpLimiter = Limiter(5, Duration.ofMinutes(5))
    val recoveryOtpLimiter = Limiter(5, Duration.ofMinutes(5))
    val recoveryRequestLimiter = Limiter(1, Duration.ofMinutes(1))
    val cashoutCodeLimiter = Limiter(3, Duration.ofMinutes(5))

    val currencies = listOf(
        Currency(1, "USD", "US Dollar", "840", 2, BigDecimal("1")),
        Currency(2, "EUR", "Euro", "978", 2, BigDecimal("0.92")),
        Currency(3, "RUB", "Russian Ruble", "643", 2, BigDecimal("90")),
        Currency(4, "INR", "Indian Rupee", "356", 2, BigDecimal("83")),
        Currency(5, "BDT", "Bangladeshi Taka", "050", 2, BigDecimal("110")),
        Currency(6, "UZS", "Uzbekistani Som", "860", 2, BigDecimal("12500")),
        Currency(7, "AZN", "Azerbaijani Manat", "944", 2, BigDecimal("1.7")),
        Currency(8, "TRY", "Turkish Lira", "949", 2, BigDecimal("32")),
        Currency(9, "EGP", "Egyptian Pound", "818", 2, BigDecimal("48")),
        Currency(10, "PKR", "Pakistani Rupee", "586", 2, BigDecimal("280")),
        Currency(11, "NPR", "Nepalese Rupee", "524", 2, BigDecimal("133")),
        Currency(12, "KGS", "Kyrgyzstani Som", "417", 2, BigDecimal("89")),
        Currency(13, "MAD", "Moroccan Dirham", "504", 2, BigDecimal("10")),
    )

    fun currency(code: String?): Currency? = currencies.firstOrNull { it.code.equals(code, ignoreCase = true) }

    fun franchiseeByEmail(email: String?): Franchisee? =
        franchisees.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }

    fun franchisee(id: Long): Franchisee? = franchisees.firstOrNull { it.id == id }

    fun cashpoint(id: Long): Cashpoint? = cashpoints.firstOrNull { it.id == id }

    fun transaction(id: Long): Tx? = transactions.firstOrNull { it.id == id }

    /**
     * No e-mail leaves this process: each one is only appended to mails and printed to standard
     * output, where the code or text it carries can be read.
     */
    fun mail(to: String, subject: String, text: String) {
        mails += Mail(to, subject, text, Instant.now())
        println("[backend] mail to $to: $subject: $text")
    }

    /** Moves a cashpoint balance and tells the socket topic `/topic/{cashpointId}/balance/changed`. */
    fun changeBalance(cashpoint: Cashpoint, delta: BigDecimal) {
        val scale = currency(cashpoint.currency)?.minorUnit ?: 2
        cashpoint.balance = cashpoint.balance.add(delta).money(scale)
        publish(
            "/topic/${cashpoint.id}/balance/changed",
            linkedMapOf("cashpointId" to cashpoint.id, "balance" to cashpoint.balance, "currency" to cashpoint.currency),
        )
    }

    fun activeCashouts(franchiseeId: Long): List<Tx> {
        val own = cashpoints.filter { it.franchiseeId == franchiseeId }.map { it.id }.toSet()
        return transactions.filter { it.type == "CASHOUT" && it.subject == "CLIENT" && it.status == "NEW" && it.cashpointId in own }
    }

    fun publishCashoutCount(franchiseeId: Long) {
        publish("/topic/franchisee/$franchiseeId/billing/cashout/count", mapOf("cashoutCount" to activeCashouts(franchiseeId).size))
    }

    /** A player asks (on the brand's site) to cash out at a cashpoint: the request waits for the cashier. */
    fun createCashoutRequest(cashpoint: Cashpoint, player: Player, amount: BigDecimal, code: String = digits(4)): Tx {
        val tx = Tx(nextId(), cashpoint.id, "CASHOUT", "CLIENT", "NEW", Instant.now(), amount.money(), cashpoint.currency, player.id, player.name)
        tx.code = code
        transactions += tx
        publish(
            "/topic/franchisee/${cashpoint.franchiseeId}/billing/cashout",
            linkedMapOf(
                "transactionId" to tx.id, "amount" to tx.amount, "currency" to tx.currency, "brandId" to player.brandId,
                "cashpointId" to cashpoint.id, "clientId" to player.id.toString(), "playerName" to player.name,
                "createAt" to tx.date.wire(), "freezeUntilDate" to null,
            ),
        )
        publishCashoutCount(cashpoint.franchiseeId)
        return tx
    }

    fun unreadCount(franchiseeId: Long) = notifications.count { it.franchiseeId == franchiseeId && !it.isRead }

    fun publishNotification(type: String, n: Notification) {
        publish(
            "/topic/franchisee/${n.franchiseeId}/notification/in-app/event",
            linkedMapOf("type" to type, "unreadCount" to unreadCount(n.franchiseeId), "item" to notificationJson(n)),
        )
    }

    fun setVerificationStatus(f: Franchisee, status: String) {
        f.verificationStatus = status
        publish("/topic/franchisee/${f.id}/verification/changed", mapOf("verificationStatus" to status))
    }

    fun notificationJson(n: Notification) = linkedMapOf(
        "id" to n.id, "title" to n.title, "body" to n.body, "iconUrl" to n.iconUrl, "imageUrl" to n.imageUrl,
        "createdAt" to n.createdAt.wire(), "updatedAt" to n.updatedAt.wire(), "isRead" to n.isRead,
    )

    /**
     * Only demo data is seeded: two fixed franchisees with their cashpoints, players, completed
     * history, two waiting cash-outs, promo codes, notifications and one violation, with times set
     * relative to the moment of seeding.
     */
    fun seed() {
        val now = Instant.now()
        val demo = Franchisee(DEMO_ID, DEMO_EMAIL, DEMO_PASSWORD, Instant.parse("2024-03-01T09:30:00Z")).apply {
            name = "Demo Cashier"
            phoneCode = "+1"
            phoneNumber = "2025550123"
            telegram = "@demo_cashier"
            verificationStatus = "GREEN"
            rulesAccepted = true
        }
        val demoTfa = Franchisee(DEMO_TFA_ID, DEMO_TFA_EMAIL, DEMO_PASSWORD, Instant.parse("2024-05-10T12:00:00Z")).apply {
            name = "Demo 2FA"
            tfaSecret = DEMO_TFA_SECRET
            verificationStatus = "GREEN"
            rulesAccepted = true
        }
        franchisees += listOf(demo, demoTfa)

        val usd = Cashpoint(501, DEMO_ID, "USD", BigDecimal("1500.00"), true, Instant.parse("2024-03-01T10:00:00Z"))
        val eur = Cashpoint(502, DEMO_ID, "EUR", BigDecimal("250.00"), true, Instant.parse("2024-04-02T10:00:00Z"))
        val locked = Cashpoint(503, DEMO_ID, "USD", BigDecimal("0.00"), false, Instant.parse("2024-04-20T10:00:00Z"))
        cashpoints += listOf(usd, eur, locked, Cashpoint(504, DEMO_TFA_ID, "USD", BigDecimal("300.00"), true, demoTfa.createdAt))

        players += listOf(
            Player(7001, "Alex P.", "USD"),
            Player(7002, "Maria S.", "EUR"),
            Player(7003, "Ivan K.", "USD"),
            Player(7004, "Ravi M.", "INR"),
        )

        // Some history on the USD cashpoint over the last days (all completed), oldest first: ids grow
        // with time, as the app's transaction cache (newest id first) expects of the backend
        listOf(
            Triple("DEPOSIT", 7001L, "120.00"), Triple("CASHOUT", 7003L, "45.50"), Triple("DEPOSIT", 7003L, "60.00"),
            Triple("DEPOSIT", 7001L, "200.00"), Triple("CASHOUT", 7001L, "80.00"),
        ).forEachIndexed { i, (type, playerId, amount) ->
            val player = players.first { it.id == playerId }
            val date = now.minus(Duration.ofHours(86L - 20L * i))
            transactions += Tx(nextId(), usd.id, type, "CLIENT", "COMPLETED", date, BigDecimal(amount), "USD", player.id, player.name).apply {
                completedAt = date.plusSeconds(90)
                reward = BigDecimal(amount).multiply(if (type == "DEPOSIT") usd.depositFee else usd.cashoutFee).movePointLeft(2).money()
            }
        }
        // The fee rewards of that history, paid to the cashpoint (a FEE_REWARD transaction)
        transactions += Tx(nextId(), usd.id, "DEPOSIT", "FEE_REWARD", "COMPLETED", now.minus(Duration.ofHours(2)),
            transactions.sumOf { it.reward!! }, "USD").apply { completedAt = date }
        transactions += Tx(nextId(), eur.id, "DEPOSIT", "CLIENT", "COMPLETED", now.minus(Duration.ofDays(2)), BigDecimal("30.00"), "EUR", 7002, "Maria S.").apply {
            completedAt = date.plusSeconds(60)
            reward = BigDecimal("0.90")
        }
        // Two players wait at the USD cashpoint to be paid out
        transactions += Tx(nextId(), usd.id, "CASHOUT", "CLIENT", "NEW", now.minus(Duration.ofMinutes(40)), BigDecimal("75.00"), "USD", 7001, "Alex P.").apply { code = "1234" }
        transactions += Tx(nextId(), usd.id, "CASHOUT", "CLIENT", "NEW", now.minus(Duration.ofMinutes(12)), BigDecimal("20.00"), "USD", 7003, "Ivan K.").apply { code = "5678" }

        val far = now.plus(Duration.ofDays(365))
        promoCodes += listOf(
            PromoCode(31, "WELCOME50", "DEPOSIT", amount = BigDecimal("50.00"), lifetimeDays = 30, activeUntil = far),
            PromoCode(32, "BONUS10", "BONUS_DEPOSIT", percent = BigDecimal("10"), maxAmount = BigDecimal("100.00"), lifetimeDays = 30, activeUntil = far),
            PromoCode(33, "TARIFF2", "TARIFF", depositFee = BigDecimal("2.5"), cashoutFee = BigDecimal("1.5"), lifetimeDays = 30, activeUntil = far),
            PromoCode(34, "EXPIRED", "DEPOSIT", amount = BigDecimal("10.00"), lifetimeDays = 7, activeUntil = now.minus(Duration.ofDays(1))),
        )

        listOf(
            "Welcome!" to "Your cashier account is ready. Top up a cashpoint to start serving players.",
            "New tariff" to "From next month the deposit fee of brand cashpoints is 3%.",
            "Maintenance" to "Payments may be slow on Sunday 02:00-03:00 UTC.",
        ).forEachIndexed { i, (title, body) ->
            notifications += Notification(nextId(), DEMO_ID, title, body, now.minus(Duration.ofDays(3L - i))).apply { isRead = i == 0 }
        }
        violations += Violation(nextId(), DEMO_ID, usd.id, 3)
    }

    companion object {
        const val DEMO_ID = 1001L
        const val DEMO_EMAIL = "demo@cashier.test"
        const val DEMO_PASSWORD = "Demo1234"
        const val DEMO_TFA_ID = 1002L
        const val DEMO_TFA_EMAIL = "demo2fa@cashier.test"
        const val DEMO_TFA_SECRET = "JBFHX9CSUMMI2IFV"
    }
}
