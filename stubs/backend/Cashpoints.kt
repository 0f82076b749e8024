/*
 * Stand-in for the cashier backend (not available here): a franchisee's cashpoints with their
 * balances, creating one, and the tariff of a cashpoint for a brand. (CoreApi cashpoint part.)
 */
package backend

import java.math.BigDecimal
import java.time.Instant

/** The brands a cashpoint serves; the app only asks for brand 1. */
internal val BRANDS = mapOf(1L to "Brand")

internal fun Routes.cashpointRoutes(backend: BackendServer) {
    val state = backend.state

    get("/mbc/core/v2/franchisee/{franchiseeId}/cashpoint/list/all") { c ->
        val f = c.own()
        mapOf("items" to state.cashpoints.filter { it.franchiseeId == f.id }.sortedBy { it.id }.map {
            linkedMapOf(
                "cashpointId" to it.id, "balance" to it.balance, "currency" to it.currency,
                "isActive" to it.isActive, "createdAt" to it.createdAt.wire(),
            )
        })
    }

    post("mbc/core/v1/franchisee/{franchiseeId}/cashpoint") { c ->
        val f = c.own()
        val currency = state.currency(c.json.needStr("currency")) ?: throw ApiError.rejected("WRONG_CURRENCY", "Unknown currency")
        val cashpoint = Cashpoint(state.nextId(), f.id, currency.code, BigDecimal.ZERO.money(currency.minorUnit), true, Instant.now())
        state.cashpoints += cashpoint
        mapOf("cashpointId" to cashpoint.id)
    }

    get("mbc/core/v1/cashpoint/{cashpointId}/brand/{brandId}/tariff") { c ->
        val cashpoint = c.ownCashpoint()
        if (c.longParam("brandId") !in BRANDS) throw ApiError.notFound("Brand")
        linkedMapOf(
            "enable" to cashpoint.isActive,
            // the app reads fees as fractions (0.02) and shows them times 100 as "2.00%"
            "cashoutFee" to cashpoint.cashoutFee.movePointLeft(2),
            "depositFee" to cashpoint.depositFee.movePointLeft(2),
            "tariffType" to cashpoint.tariffType,
            "tariffAppliedFrom" to cashpoint.tariffAppliedFrom.wire(),
            "steps" to null,
            "tieredTariffStepUndefined" to null,
        )
    }
}
