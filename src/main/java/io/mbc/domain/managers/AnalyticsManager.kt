/*
 * Sends analytics events and takes a franchisee id as identity; as an OnLogoutClearable, every
 * implementation must also provide the suspending logout clear.
 */
package io.mbc.domain.managers

import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.entities.analytic.AnalyticNewEvent
import io.mbc.domain.interfaces.OnLogoutClearable

interface AnalyticsManager : OnLogoutClearable {
    fun sendEvent(analyticEvent: AnalyticNewEvent)

    @Deprecated("Use fun sendEvent(analyticEvent: AnalyticNewEvent)")
    fun sendEvent(analyticEvent: AnalyticEvent)

    fun setIdentity(franchiseeId: Long)
}
