/*
 * Stand-in for the cashier backend (not available here): topping up a cashpoint balance (method
 * list, refill bonuses, USDT address, payment-gateway form + order + payment page + presigned file
 * storage, agent requisites + receipt) and paying a player in from the cashpoint balance (brand
 * limits, create, confirm/cancel, active and finished lists). (CoreApi refill part, GreenbackApi.)
 */
package backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.charset.StandardCharsets
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.UUID
import okhttp3.mockwebserver.MockResponse

private class RefillBonus(val id: Long, val paymentSystem: String, val identity: String, val percent: BigDecimal)

private val REFILL_BONUSES = listOf(RefillBonus(1, "USDT", "USDT", BigDecimal("2.0")))

/** Agent requisites: where a franchisee sends money through an agent and uploads the receipt. */
private class Requisite(val id: Long, val system: String, val name: String, val details: String, val minUsd: Int, val maxUsd: Int)

private val REQUISITES = listOf(
    Requisite(11, "BANK_TRANSFER", "Bank transfer", "IBAN DE89 3704 0044 0532 0130 00, Demo Agent Ltd", 20, 5000),
    Requisite(12, "CARD", "Card to card", "4111 1111 1111 1111, J. Agent", 10, 1000),
)

/** Payment-gateway methods: identity -> title key (GreenbackPaymentSystemConverter) and priority. */
private val GATEWAY_METHODS = listOf("visa" to "refill_method.visa_title", "mastercard" to "refill_method.mastercard_title")

private const val SUCCESS_URL = "https://payments.example/ru/?status=success"
private const val CANCEL_URL = "https://payments.example/ru/?status=cancel"

private fun inCurrency(state: State, usd: Int, currency: String): BigDecimal =
    BigDecimal(usd).multiply(state.currency(currency)?.perUsd ?: BigDecimal.ONE).money()

/** A top-up arrived: the balance grows, plus a refill bonus or a BONUS_DEPOSIT promo code if one applies. */
internal fun completeRefill(state: State, tx: Tx) {
    val cashpoint = state.cashpoint(tx.cashpointId)!!
    tx.status = "COMPLETED"
    tx.completedAt = Instant.now()
    state.changeBalance(cashpoint, tx.amount)
    val bonuses = mutableListOf<BigDecimal>()
    REFILL_BONUSES.firstOrNull { it.paymentSystem == tx.paymentType }?.let { bonuses += tx.amount.multiply(it.percent).movePointLeft(2) }
    state.activations.firstOrNull { it.cashpointId == cashpoint.id && it.promo.type == "BONUS_DEPOSIT" && !it.used }?.let {
        it.used = true
        val bonus = tx.amount.multiply(it.promo.percent ?: BigDecimal.ZERO).movePointLeft(2)
        bonuses += it.promo.maxAmount?.let(bonus::min) ?: bonus
    }
    bonuses.filter { it.signum() > 0 }.forEach {
        state.transactions += Tx(state.nextId(), cashpoint.id, "DEPOSIT", "PREPAY_BONUS", "COMPLETED", Instant.now(), it.money(), cashpoint.currency)
            .apply { completedAt = date }
        state.changeBalance(cashpoint, it)
    }
}

private fun newTopUp(state: State, cashpoint: Cashpoint, amount: BigDecimal, payment: String, status: String): Tx =
    Tx(state.nextId(), cashpoint.id, "DEPOSIT", "EXTERNAL", status, Instant.now(), amount.money(), cashpoint.currency)
        .apply { paymentType = payment }
        .also { state.transactions += it }

/** Form fields of a multipart/form-data body (file parts give their file name). */
private fun multipart(c: Call): Map<String, String> {
    val boundary = c.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
        ?: throw ApiError.invalid("multipart/form-data expected")
    val text = c.request.body.clone().readString(StandardCharsets.ISO_8859_1)
    return text.split("--$boundary").mapNotNull { part ->
        val headers = part.substringBefore("\r\n\r\n", "")
        val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
        val file = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
        name to (file ?: part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
    }.toMap()
}

private fun checkLimits(amount: BigDecimal, min: BigDecimal, max: BigDecimal) {
    if (amount < min) throw ApiError.rejected("MIN_LIMIT_NOT_REACHED", "Minimum is $min")
    if (amount > max) throw ApiError.rejected("MAX_LIMIT_EXCEEDED", "Maximum is $max")
}

private fun refillPlayerJson(tx: Tx) = linkedMapOf(
    "transactionId" to tx.id, "transactionAmount" to tx.amount, "transactionCurrency" to tx.currency,
    // NwRefillPlayerStatusConverter reads these statuses in lower case
    "transactionStatus" to tx.status.lowercase(), "cashpointId" to tx.cashpointId, "playerId" to tx.playerId,
    "playerName" to tx.playerName, "createdAt" to tx.date.wire(), "transactionCompleteDate" to (tx.completedAt ?: tx.canceledAt)?.wire(),
)

internal fun Routes.refillRoutes(backend: BackendServer) {
    val state = backend.state

    get("/mbc/core/v4/{cashpointId}/deposit/methods") { c ->
        val cashpoint = c.ownCashpoint()
        linkedMapOf(
            "mbcMethods" to listOf("USDT"),
            "greenbackMethods" to GATEWAY_METHODS.mapIndexed { i, (identity, title) ->
                linkedMapOf("identity" to "$identity-${cashpoint.currency.lowercase()}", "title" to title, "logo" to null, "priority" to i + 1)
            },
            "refillAgentRequisites" to REQUISITES.map {
                linkedMapOf("id" to it.id, "paymentSystem" to it.system, "paymentSystemName" to it.name,
                    "paymentSystemLogoLink" to backend.baseUrl + "_stub/static/${it.system.lowercase()}.png")
            },
        )
    }

    get("/mbc/core/v1/refill-bonus/active/list/all") { c ->
        c.session()
        // the app reads the percent as a fraction (0.02) and shows it times 100 as "2%"
        mapOf("items" to REFILL_BONUSES.map {
            linkedMapOf("id" to it.id, "paymentSystem" to it.paymentSystem, "paymentSystemIdentity" to it.identity, "percent" to it.percent.movePointLeft(2))
        })
    }

    // USDT: the franchisee sends crypto to the cashpoint's address; its arrival is played by
    // POST /_stub/usdt {cashpointId, amount}
    get("v1/mobile/order/methods/{type}") { c ->
        c.session()
        if (c.param("type") == "USDT") listOf("ERC20", "TRC20") else emptyList()
    }
    post("_stub/usdt") { c ->
        val cashpoint = state.cashpoint(c.json.needLong("cashpointId")) ?: throw ApiError.notFound("Cashpoint")
        val tx = newTopUp(state, cashpoint, c.json.needDecimal("amount"), "USDT", "PROCESSING")
        completeRefill(state, tx)
        txJson(tx)
    }
    post("/mbc/core/v1/cashpoint/{cashpointId}/refill/usdt/{type}") { c ->
        val cashpoint = c.ownCashpoint()
        val seed = UUID.nameUUIDFromBytes("${cashpoint.id}-${c.param("type")}".toByteArray()).toString().replace("-", "")
        // In the TRC20 branch, a real TRON address is 34 Base58Check characters ending in a
        // checksum. This stub builds "T" plus one alphabet character per hex digit of the 32-digit
        // seed, which gives 33 characters and no checksum, so a wallet that verifies TRON
        // addresses rejects it.
        val address = when (c.param("type")) {
            "ERC20" -> "0x" + (seed + seed).take(40)
            "TRC20" -> "T" + seed.map { "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz123456789"[it.digitToInt(16) * 3] }.joinToString("").take(33)
            else -> throw ApiError.notFound("Network")
        }
        linkedMapOf(
            "rate" to (state.currency(cashpoint.currency)?.perUsd ?: BigDecimal.ONE),
            "minimumAmount" to BigDecimal("10.00"),
            "qrCode" to address,
            "address" to address,
            "expDate" to Instant.now().plus(Duration.ofHours(1)).wire(),
        )
    }

    // Payment gateway: a dynamic form, an order, then the gateway's page in a WebView
    get("/mbc/core/v1/deposit/form/{identity}") { c ->
        c.session()
        val identity = c.param("identity")
        if (GATEWAY_METHODS.none { identity.startsWith(it.first + "-") }) throw ApiError.notFound("Payment method")
        val storageForm = toJson(mapOf("url" to backend.baseUrl + "_stub/storage/receipts", "policy" to "stand-in", "x-amz-algorithm" to "AWS4-HMAC-SHA256"))
        val elements = listOf(
            linkedMapOf("key" to "description", "type" to "text", "content" to "Pay with your card; the balance grows once the payment is done."),
            linkedMapOf("key" to "amount", "type" to "amountField", "required" to true, "title" to "Amount", "placeholder" to "0.00",
                "min" to 10, "max" to 1000, "scale" to 2, "default" to null),
            linkedMapOf("key" to "fullName", "type" to "textField", "required" to true, "title" to "Card holder", "placeholder" to "Name Surname",
                "validation" to mapOf("regex" to mapOf("value" to "^[A-Za-z .'-]{2,}$"))),
            linkedMapOf("key" to "presignedUrlFile", "type" to "presignedUrlFileField", "required" to false, "title" to "Receipt",
                "uploadingPath" to backend.baseUrl + "_stub/storage/receipts", "fileName" to UUID.randomUUID().toString(),
                "storageEncodedFormData" to Base64.getEncoder().encodeToString(storageForm.toByteArray()),
                "customRequiredFormDataFields" to listOf("x-amz-meta-file-extension"),
                "validation" to mapOf("minSizeBytes" to 1, "maxSizeBytes" to 5_242_880, "allowedExtensions" to listOf(".jpg", ".jpeg", ".png", ".pdf"))),
        )
        mapOf("identity" to identity, "payload" to mapOf("pages" to listOf(mapOf("elements" to elements))))
    }
    post("/mbc/core/v2/{cashpointId}/deposit/order") { c ->
        val cashpoint = c.ownCashpoint()
        val form = c.json.obj("formPayload") ?: throw ApiError.invalid("'formPayload' is required")
        if (GATEWAY_METHODS.none { c.json.str("identity").orEmpty().startsWith(it.first + "-") }) throw ApiError.notFound("Payment method")
        val amount = form.decimal("amount") ?: throw ApiError.invalid("'amount' is required")
        checkLimits(amount, BigDecimal(10), BigDecimal(1000))
        if (form.str("fullName").isNullOrBlank()) throw ApiError.invalid("'fullName' is required")
        val tx = newTopUp(state, cashpoint, amount, "GREENBACK_CUSTOM", "NEW")
        mapOf("payload" to mapOf("type" to "link", "data" to mapOf("type" to "REDIRECT", "url" to backend.baseUrl + "_stub/pay/${tx.id}")))
    }
    get("_stub/pay/{transactionId}") { c ->
        val id = c.longParam("transactionId")
        MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
            "<html><body><h3>Payment #$id</h3><p><a href=\"/_stub/pay/$id/success\">Pay</a></p>" +
                "<p><a href=\"/_stub/pay/$id/cancel\">Cancel</a></p></body></html>"
        )
    }
    get("_stub/pay/{transactionId}/{result}") { c ->
        val tx = state.transaction(c.longParam("transactionId"))?.takeIf { it.paymentType == "GREENBACK_CUSTOM" && it.status == "NEW" }
            ?: throw ApiError.notFound("Payment")
        val success = c.param("result") == "success"
        if (success) completeRefill(state, tx) else {
            tx.status = "CANCELED"
            tx.canceledAt = Instant.now()
        }
        MockResponse().setResponseCode(302).setHeader("Location", if (success) SUCCESS_URL else CANCEL_URL)
    }
    // Any upload that has key and file fields is accepted with 204, which matches the default
    // success status of an S3 browser POST. Unlike S3, this stub checks neither the policy nor a
    // signature, and it does not store the file.
    post("_stub/storage/**") { c ->
        val fields = multipart(c)
        if ("file" !in fields || "key" !in fields) throw ApiError.invalid("'key' and 'file' are required")
        MockResponse().setResponseCode(204)
    }

    // Agent: requisites, then the franchisee's transfer with its receipt, checked by the back office
    get("/mbc/core/v2/refill-agent/requisite/{requisiteId}/payment-info") { c ->
        c.session()
        val requisite = REQUISITES.firstOrNull { it.id == c.longParam("requisiteId") } ?: throw ApiError.notFound("Requisite")
        linkedMapOf(
            "requisites" to requisite.details, "minRefillAmount" to requisite.minUsd, "maxRefillAmount" to requisite.maxUsd,
            "paymentSystem" to requisite.system, "paymentSystemName" to requisite.name,
            "paymentSystemLogoLink" to backend.baseUrl + "_stub/static/${requisite.system.lowercase()}.png",
            "qrCodeLink" to null, "additionalInfo" to "Write the cashpoint id in the payment purpose.",
        )
    }
    post("/mbc/core/v1/cashpoint/{cashpointId}/refill/refill-agent") { c ->
        val cashpoint = c.ownCashpoint()
        val fields = multipart(c)
        val requisite = REQUISITES.firstOrNull { it.id == fields["refillAgentRequisiteId"]?.toLongOrNull() } ?: throw ApiError.notFound("Requisite")
        val amount = fields["amount"]?.trim()?.toBigDecimalOrNull() ?: throw ApiError.invalid("'amount' is required")
        checkLimits(amount, BigDecimal(requisite.minUsd), BigDecimal(requisite.maxUsd))
        if (fields["receipt"].isNullOrBlank()) throw ApiError.invalid("'receipt' is required")
        newTopUp(state, cashpoint, amount, "C2C", "PROCESSING").info = "Agent ${requisite.name}, ref ${fields["externalTransactionId"].orEmpty()}"
    }

    // Paying a player in: the amount leaves the cashpoint balance when the request is created
    get("/mbc/core/v1/brand/limit/deposit/{currencyCode}") { c ->
        c.session()
        val currency = state.currency(c.param("currencyCode")) ?: throw ApiError.rejected("WRONG_CURRENCY", "Unknown currency")
        mapOf("currency" to currency.code, "brands" to BRANDS.map { (id, name) ->
            linkedMapOf("id" to id, "name" to name, "min" to inCurrency(state, 1, currency.code), "max" to inCurrency(state, 5000, currency.code))
        })
    }
    post("/mbc/core/v1/cashpoint/{cashpointId}/player/deposit/create") { c ->
        val cashpoint = c.ownCashpoint()
        if (!cashpoint.isActive) throw ApiError.rejected("CASHPOINT_LOCKED", "Cashpoint is locked", mapOf("cashierId" to cashpoint.id))
        if ((c.json.long("brandId") ?: 1L) !in BRANDS) throw ApiError.rejected("MERCHANT_ACCOUNT_NOT_FOUND", "No such brand")
        val player = state.players.firstOrNull { it.id == c.json.long("clientId") } ?: throw ApiError.rejected("USER_NOT_FOUND", "No such player")
        if (!c.json.needStr("currency").equals(cashpoint.currency, ignoreCase = true)) throw ApiError.rejected("WRONG_CURRENCY", "Not the cashpoint currency")
        if (player.currency != cashpoint.currency) throw ApiError.rejected("WRONG_USER_CURRENCY", "The player's account is in ${player.currency}")
        val amount = c.json.needDecimal("amount").setScale(2, RoundingMode.HALF_UP)
        checkLimits(amount, inCurrency(state, 1, cashpoint.currency), inCurrency(state, 5000, cashpoint.currency))
        if (amount > cashpoint.balance) throw ApiError.rejected("NOT_ENOUGH_BALANCE", "Balance is ${cashpoint.balance}")
        val tx = Tx(state.nextId(), cashpoint.id, "DEPOSIT", "CLIENT", "NEW", Instant.now(), amount, cashpoint.currency, player.id, player.name)
        state.transactions += tx
        state.changeBalance(cashpoint, amount.negate())
        mapOf("transactionId" to tx.id, "playerName" to player.name)
    }
    post("/mbc/core/v1/cashpoint/{cashpointId}/player/deposit/complete") { c ->
        val cashpoint = c.ownCashpoint()
        val tx = state.transaction(c.json.needLong("transactionId"))
            ?.takeIf { it.cashpointId == cashpoint.id && it.type == "DEPOSIT" && it.subject == "CLIENT" && it.status == "NEW" }
            ?: throw ApiError.notFound("Player deposit")
        when (c.json.needStr("status")) {
            "CONFIRM" -> {
                tx.status = "COMPLETED"
                tx.completedAt = Instant.now()
                tx.reward = tx.amount.multiply(cashpoint.depositFee).movePointLeft(2).money()
            }
            "CANCEL" -> {
                tx.status = "CANCELED"
                tx.canceledAt = Instant.now()
                state.changeBalance(cashpoint, tx.amount)
            }
            else -> throw ApiError.invalid("'status' must be CONFIRM or CANCEL")
        }
    }
    for ((list, statuses) in listOf("active" to setOf("NEW"), "finished" to setOf("COMPLETED", "CANCELED", "EXPIRED"))) {
        get("mbc/core/v1/franchisee/{franchiseeId}/player/deposit/$list/list/page") { c ->
            val f = c.own()
            val own = state.cashpoints.filter { it.franchiseeId == f.id }.map { it.id }.toSet()
            val search = c.query("searchString")?.trim().orEmpty()
            // Retrofit sends the enum name (NEW...), the API doc its "field,direction" form
            val comparator = when (c.query("sort")) {
                "OLD", "transactionId,asc" -> compareBy<Tx> { it.id }
                "BIG_AMOUNT", "transactionAmount,desc" -> compareByDescending<Tx> { it.amount }
                "SMALL_AMOUNT", "transactionAmount,asc" -> compareBy<Tx> { it.amount }
                else -> compareByDescending<Tx> { it.id }
            }
            val items = state.transactions
                .filter { it.type == "DEPOSIT" && it.subject == "CLIENT" && it.cashpointId in own && it.status in statuses }
                .filter { search.isEmpty() || it.id.toString().contains(search) || it.playerId.toString().contains(search) ||
                    it.playerName?.contains(search, ignoreCase = true) == true }
                .sortedWith(comparator)
            mapOf("items" to items.page(c.page(), c.size()).map(::refillPlayerJson), "totalCount" to items.size)
        }
    }
}
