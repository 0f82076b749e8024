/*
 * Stand-in for the cashier backend (not available here): the transaction history of a cashpoint
 * (paged, filtered), one transaction, the period summary, the report by e-mail, and the players'
 * cash-out requests that the cashier pays out with the player's code or cancels.
 * (CoreApi transaction/cashout part, ReportApi.)
 */
package backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

internal fun txJson(tx: Tx): Map<String, Any?> = linkedMapOf(
    "transactionId" to tx.id,
    "type" to tx.type,
    "status" to tx.status,
    "subject" to tx.subject,
    "date" to tx.date.wire(),
    "amount" to tx.amount,
    "currency" to tx.currency,
    "paidWithChanges" to false,
    "info" to tx.info,
    "paymentType" to tx.paymentType,
    "rewardCalculatedAmount" to tx.reward,
    "cashpointCalculatedAmount" to tx.cashpointAmount,
    "promocodeCode" to tx.promocodeCode,
    "playerId" to tx.playerId,
    "playerName" to tx.playerName,
    "completedAt" to tx.completedAt?.wire(),
    "canceledAt" to tx.canceledAt?.wire(),
)

private fun inPeriod(tx: Tx, from: LocalDate?, to: LocalDate?): Boolean {
    val day = tx.date.atOffset(ZoneOffset.UTC).toLocalDate()
    return (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
}

private fun operationsOf(body: JsonObject): Set<Pair<String, String>> = body.list("operations")
    .filter { it.isJsonObject }
    .map { it.asJsonObject.str("subject").orEmpty() to it.asJsonObject.str("type").orEmpty() }
    .toSet()

private fun Tx.matches(search: String?): Boolean = search.isNullOrBlank() ||
    id.toString().contains(search.trim()) || playerId?.toString()?.contains(search.trim()) == true ||
    playerName?.contains(search.trim(), ignoreCase = true) == true

internal fun cashoutJson(state: State, tx: Tx): Map<String, Any?> = linkedMapOf(
    "transactionId" to tx.id,
    "amount" to tx.amount,
    "currency" to tx.currency,
    "brandId" to (state.players.firstOrNull { it.id == tx.playerId }?.brandId ?: 1L),
    "cashpointId" to tx.cashpointId,
    "playerId" to tx.playerId?.toString(),
    "playerName" to tx.playerName,
    "createAt" to tx.date.wire(),
    "freezeUntilDate" to state.cashoutCodeLimiter.frozenUntil("cashout-${tx.id}")?.wire(),
)

/** The cashier pays a waiting player out: the player's code must match; the cashpoint gets the amount. */
private fun payOut(state: State, f: Franchisee, tx: Tx, code: String?): Tx {
    val cashpoint = state.cashpoint(tx.cashpointId)!!
    if (!cashpoint.isActive) throw ApiError.rejected("CASHPOINT_LOCKED", "Cashpoint is locked", mapOf("cashierId" to cashpoint.id))
    val key = "cashout-${tx.id}"
    if (state.cashoutCodeLimiter.frozenUntil(key) != null) throw ApiError(429, "WRONG_CODE_FREEZE", "Too many wrong codes")
    if (code?.trim() != tx.code) {
        val until = state.cashoutCodeLimiter.fail(key)
        throw ApiError.rejected("WRONG_CODE", "Wrong code", mapOf("freezeUntilDate" to until?.wire()))
    }
    state.cashoutCodeLimiter.reset(key)
    tx.status = "COMPLETED"
    tx.completedAt = Instant.now()
    tx.reward = tx.amount.multiply(cashpoint.cashoutFee).movePointLeft(2).money()
    state.changeBalance(cashpoint, tx.amount)
    state.publishCashoutCount(f.id)
    return tx
}

private fun activeCashout(state: State, f: Franchisee, id: Long?): Tx =
    state.activeCashouts(f.id).firstOrNull { it.id == id } ?: throw ApiError.notFound("Cash-out")

internal fun Routes.transactionRoutes(backend: BackendServer) {
    val state = backend.state

    post("/mbc/core/v4/cashpoint/{cashpointId}/transaction/list/page") { c ->
        val cashpoint = c.ownCashpoint()
        val body = c.json
        val from = parseDay(body.str("dateStart"))
        val to = parseDay(body.str("dateEnd"))
        val statuses = body.list("statuses").map { it.asString }.toSet()
        val operations = operationsOf(body)
        val nonZero = body.bool("nonZeroAmount") ?: true
        val items = state.transactions
            .filter { it.cashpointId == cashpoint.id && inPeriod(it, from, to) && it.matches(body.str("searchString")) }
            .filter { statuses.isEmpty() || it.status in statuses }
            .filter { operations.isEmpty() || (it.subject to it.type) in operations }
            .filter { !nonZero || it.amount.signum() != 0 }
            .sortedWith(compareByDescending<Tx> { it.date }.thenByDescending { it.id })
        val page = (body.long("page") ?: 1).toInt().coerceAtLeast(1)
        val size = (body.long("size") ?: 20).toInt().coerceIn(1, 200)
        mapOf("items" to items.page(page, size).map(::txJson), "totalCount" to items.size)
    }

    post("/mbc/core/v1/cashpoint/{cashpointId}/transaction/{transactionId}") { c ->
        val cashpoint = c.ownCashpoint()
        txJson(state.transaction(c.longParam("transactionId"))?.takeIf { it.cashpointId == cashpoint.id }
            ?: throw ApiError.notFound("Transaction"))
    }

    post("/mbc/core/v1/cashpoint/{cashpointId}/transactions/summary") { c ->
        val cashpoint = c.ownCashpoint()
        val operations = operationsOf(c.json)
        val done = state.transactions.filter {
            it.cashpointId == cashpoint.id && it.status == "COMPLETED" &&
                inPeriod(it, parseDay(c.json.str("dateStart")), parseDay(c.json.str("dateEnd"))) &&
                (operations.isEmpty() || (it.subject to it.type) in operations)
        }
        fun sum(list: List<Tx>, of: (Tx) -> BigDecimal?) = list.fold(BigDecimal.ZERO) { acc, tx -> acc + (of(tx) ?: BigDecimal.ZERO) }.money()
        val clients = done.filter { it.subject == "CLIENT" }
        linkedMapOf(
            "depositAmount" to sum(clients.filter { it.type == "DEPOSIT" }) { it.amount },
            "cashoutAmount" to sum(clients.filter { it.type == "CASHOUT" }) { it.amount },
            "rewardAmount" to sum(clients) { it.reward },
            "bonusAmount" to sum(done.filter { it.subject == "PREPAY_BONUS" || it.subject == "PROMOCODE_DEPOSIT" }) { it.amount },
            "compensationAmount" to sum(done.filter { it.subject == "BACKOFFICE" }) { it.amount },
            "currency" to cashpoint.currency,
        )
    }

    post("/api/report/v1/cashpoint/{cashpointId}/transaction/report") { c ->
        val cashpoint = c.ownCashpoint()
        val email = c.json.needStr("email")
        if (!email.contains('@')) throw ApiError.rejected("EMAIL_INVALID", "Invalid e-mail")
        val from = parseDay(c.json.str("from"))
        val to = parseDay(c.json.str("to"))
        val rows = state.transactions.filter { it.cashpointId == cashpoint.id && inPeriod(it, from, to) }
        state.mail(email, "Transactions of cashpoint ${cashpoint.id} ($from - $to)", "${rows.size} transactions, locale ${c.json.str("locale")}")
    }

    // Players' cash-out requests
    get("mbc/core/v2/franchisee/{franchiseeId}/transaction/cashout/list/page") { c ->
        val f = c.own()
        val own = state.cashpoints.filter { it.franchiseeId == f.id }.map { it.id }.toSet()
        val wanted = when (c.query("status") ?: "ACTIVE") {
            "ACTIVE" -> setOf("NEW")
            "ALL" -> null
            else -> setOf(c.query("status"))
        }
        val (field, direction) = (c.query("sort") ?: "transactionId,desc").split(",").let { it[0] to it.getOrElse(1) { "asc" } }
        val comparator: Comparator<Tx> = when (field) {
            "amount" -> compareBy<Tx> { it.amount }
            "createAt", "createdAt" -> compareBy<Tx> { it.date }
            else -> compareBy<Tx> { it.id }
        }
        val items = state.transactions
            .filter { it.type == "CASHOUT" && it.subject == "CLIENT" && it.cashpointId in own && (wanted == null || it.status in wanted) }
            .filter { it.matches(c.query("searchString")) }
            .sortedWith(if (direction.equals("desc", true)) comparator.reversed() else comparator)
        mapOf("items" to items.page(c.page(), c.size()).map { cashoutJson(state, it) }, "totalCount" to items.size)
    }

    get("/mbc/core/v1/franchisee/{franchiseeId}/transaction/cashout/count") { c ->
        mapOf("cashoutCount" to state.activeCashouts(c.own().id).size)
    }

    post("mbc/core/v1/transaction/cashout/confirmation") { c ->
        val f = c.session()
        payOut(state, f, activeCashout(state, f, c.json.long("transactionId")), c.json.str("code"))
        Unit
    }

    post("mbc/core/v1/transaction/cashout/cancel") { c ->
        val f = c.session()
        val tx = activeCashout(state, f, c.json.long("transactionId"))
        tx.status = "CANCELED"
        tx.canceledAt = Instant.now()
        state.publishCashoutCount(f.id)
    }

    post("v1/mobile/client/cashout") { c ->
        val f = c.session()
        val playerId = c.json.needLong("client_id")
        val code = c.json.needStr("code")
        val waiting = state.activeCashouts(f.id).filter { it.playerId == playerId }
        if (waiting.isEmpty()) throw ApiError.notFound("Cash-out")
        val tx = payOut(state, f, waiting.firstOrNull { it.code == code } ?: waiting.first(), code)
        val currency = state.currency(tx.currency)!!
        // Read by Gson into TransactionData, which has no @SerializedName: Kotlin property names
        linkedMapOf(
            "id" to tx.id, "cashpointId" to tx.cashpointId, "type" to tx.type, "status" to tx.status, "subject" to tx.subject,
            "createdAt" to tx.date.wire(), "amount" to tx.amount,
            "currencyData" to linkedMapOf(
                "id" to currency.id, "name" to currency.name, "code" to currency.code,
                "numberCode" to currency.number, "minorUnit" to currency.minorUnit,
            ),
            "isPaidWithAdjustment" to false, "info" to tx.info, "payment" to tx.paymentType,
            "rewardCalculatedAmount" to tx.reward, "cashpointCalculatedAmount" to tx.cashpointAmount,
            "promocodeCode" to tx.promocodeCode, "playerId" to tx.playerId, "playerName" to tx.playerName,
            "completedAt" to tx.completedAt?.wire(), "canceledAt" to tx.canceledAt?.wire(),
        )
    }
}
