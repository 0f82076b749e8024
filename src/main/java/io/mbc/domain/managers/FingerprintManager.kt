/*
 * Requests a visitor id for a franchisee and an event name, returning nothing.
 */
package io.mbc.domain.managers

interface FingerprintManager {
    fun getVisitorId(franchiseeId: Long, event: String)
}
