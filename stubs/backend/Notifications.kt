/*
 * Stand-in for the cashier backend (not available here): in-app notifications (paged, mark as
 * read, live events on the socket), cashpoint violation warnings, and the push (FCM) tokens of a
 * franchisee's devices. (CoreApi notification/violation part, NotificationApi.)
 */
package backend

import java.time.Instant

internal fun Routes.notificationRoutes(backend: BackendServer) {
    val state = backend.state

    get("/mbc/core/v1/franchisee/{franchiseeId}/notification/in-app/list/page") { c ->
        val f = c.own()
        val items = state.notifications.filter { it.franchiseeId == f.id }.sortedByDescending { it.createdAt }
        mapOf("items" to items.page(c.page(), c.size()).map(state::notificationJson), "totalCount" to items.size)
    }
    patch("/mbc/core/v1/franchisee/{franchiseeId}/notification/in-app/{notificationId}") { c ->
        val f = c.own()
        val n = state.notifications.firstOrNull { it.id == c.longParam("notificationId") && it.franchiseeId == f.id }
            ?: throw ApiError.notFound("Notification")
        if (!n.isRead) {
            n.isRead = true
            n.updatedAt = Instant.now()
            state.publishNotification("UPDATE", n)
        }
    }

    get("/mbc/core/v1/franchisee/{franchiseeId}/cashpoint-violations/warn") { c ->
        val f = c.own()
        val isRead = c.query("isRead")?.toBooleanStrictOrNull()
        val warnings = state.violations.filter { it.franchiseeId == f.id && (isRead == null || it.isRead == isRead) }
        mapOf("items" to warnings.groupBy { it.cashpointId }.map { (cashpointId, list) ->
            linkedMapOf("cashpointId" to cashpointId, "warns" to list.map { mapOf("restrictionReasonId" to it.restrictionReasonId) })
        })
    }
    patch("/mbc/core/v1/franchisee/{franchiseeId}/cashpoint-violations") { c ->
        val f = c.own()
        val ids = c.json.list("restrictionReasonIds").map { it.asLong }.toSet()
        state.violations.filter { it.franchiseeId == f.id && it.restrictionReasonId in ids }.forEach { it.isRead = true }
    }

    post("/mbc/notification/v1/firebase-token") { c ->
        val f = c.session()
        if (c.json.long("franchiseeId") != f.id) throw ApiError.notFound("Franchisee")
        f.firebaseTokens += c.json.needStr("firebaseToken")
    }
    delete("/mbc/notification/v1/firebase-token/franchisee/{franchiseeId}") { c ->
        c.own().firebaseTokens.clear()
    }
}
