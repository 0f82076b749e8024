/*
 * Stand-in for the cashier backend (not available here): promo codes. Checking a code (with
 * reCAPTCHA) activates it for the franchisee; applying it to a cashpoint pays a DEPOSIT code's
 * amount, arms a BONUS_DEPOSIT code for the next top-up, or switches the cashpoint to a TARIFF
 * code's fees. (CoreApi promo code part.)
 */
package backend

import java.math.BigDecimal
import java.time.Duration
import java.time.Instant

private fun PromoActivation.expired(now: Instant) =
    promo.activeUntil.isBefore(now) || promo.lifetimeDays?.let { activatedAt.plus(Duration.ofDays(it.toLong())).isBefore(now) } == true

internal fun Routes.promoRoutes(backend: BackendServer) {
    val state = backend.state

    get("/mbc/core/v2/franchisee/{franchiseeId}/promocode/info") { c ->
        val f = c.own()
        c.recaptcha()
        val promo = state.promoCodes.firstOrNull { it.code.equals(c.query("code")?.trim(), ignoreCase = true) }
            ?: throw ApiError.notFound("Promo code")
        val now = Instant.now()
        if (promo.activeUntil.isBefore(now)) throw ApiError.rejected("PROMOCODE_IS_NOT_ACTIVE", "The code is not active")
        val activation = state.activations.firstOrNull { it.promo === promo && it.franchiseeId == f.id }
        if (activation?.appliedAt != null) throw ApiError.rejected("PROMOCODE_ALREADY_ACTIVATED", "The code was used")
        val topUps = state.transactions.any { tx ->
            tx.subject == "EXTERNAL" && tx.status == "COMPLETED" && state.cashpoint(tx.cashpointId)?.franchiseeId == f.id
        }
        if (promo.type == "DEPOSIT" && topUps) throw ApiError.rejected("FRANCHISEE_DEPOSIT_ALREADY_EXISTS", "Only before the first top-up")
        if (activation == null) state.activations += PromoActivation(promo, f.id, now)
        linkedMapOf(
            "id" to promo.id, "type" to promo.type, "amount" to promo.amount, "maxAmount" to promo.maxAmount,
            // the app reads percents and fees as fractions (0.025) and shows them times 100
            "percent" to promo.percent?.movePointLeft(2), "depositFee" to promo.depositFee?.movePointLeft(2),
            "cashoutFee" to promo.cashoutFee?.movePointLeft(2),
            "lifetimeDays" to promo.lifetimeDays,
        )
    }

    post("/mbc/core/v1/cashpoint/{cashpointId}/promocode/{promocodeId}/cashpoint-promocode") { c ->
        val cashpoint = c.ownCashpoint()
        val now = Instant.now()
        val activation = state.activations.firstOrNull { it.promo.id == c.longParam("promocodeId") && it.franchiseeId == cashpoint.franchiseeId }
            ?.takeIf { it.appliedAt == null && !it.expired(now) }
            ?: throw ApiError.rejected("PROMO_INACTIVE", "The code is not active")
        if (!cashpoint.isActive) throw ApiError.rejected("CASHPOINT_LOCKED", "Cashpoint is locked", mapOf("cashierId" to cashpoint.id))
        val promo = activation.promo
        when (promo.type) {
            "DEPOSIT" -> {
                // Promo amounts are in USD
                val amount = (promo.amount ?: BigDecimal.ZERO).multiply(state.currency(cashpoint.currency)?.perUsd ?: BigDecimal.ONE).money()
                state.transactions += Tx(state.nextId(), cashpoint.id, "DEPOSIT", "PROMOCODE_DEPOSIT", "COMPLETED", now, amount, cashpoint.currency)
                    .apply { completedAt = now; promocodeCode = promo.code }
                state.changeBalance(cashpoint, amount)
            }
            "TARIFF" -> {
                cashpoint.tariffType = "CUSTOM"
                promo.depositFee?.let { cashpoint.depositFee = it }
                promo.cashoutFee?.let { cashpoint.cashoutFee = it }
                cashpoint.tariffAppliedFrom = now
            }
        }
        activation.appliedAt = now
        activation.cashpointId = cashpoint.id
    }

    get("/mbc/core/v1/franchisee/{franchiseeId}/promocode/list/page") { c ->
        val f = c.own()
        val items = state.activations.filter { it.franchiseeId == f.id }.sortedByDescending { it.activatedAt }
        val sorted = if (c.query("sort")?.endsWith(",asc") == true) items.reversed() else items
        mapOf("items" to sorted.page(c.page(), c.size()).map {
            linkedMapOf("id" to it.promo.id, "code" to it.promo.code, "activatedAt" to it.activatedAt.wire(), "appliedAt" to it.appliedAt?.wire())
        }, "totalCount" to items.size)
    }
}
