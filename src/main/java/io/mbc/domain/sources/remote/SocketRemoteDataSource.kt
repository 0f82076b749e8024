/*
 * Exposes live updates as Flows per cashpoint or franchisee: balance, cashouts, cashout count,
 * notifications and verification status. The subscribe functions do not suspend and return flows.
 * Only the cashout stream has a suspending unsubscribe.
 */
package io.mbc.domain.sources.remote

import io.mbc.domain.entities.data.cashout.CashoutData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.notification.NotificationEvent
import io.mbc.domain.enums.verification.VerificationStatus
import kotlinx.coroutines.flow.Flow

interface SocketRemoteDataSource {
    fun subscribeBalance(cashpointId: Long): Flow<Double>

    /**
     * Takes the currency list, as the paged cashout call does.
     */
    fun subscribeCashout(
        franchiseeId: Long,
        currencyList: List<CurrencyData>
    ): Flow<CashoutData>

    suspend fun unsubscribeCashout(franchiseeId: Long)

    fun subscribeCashoutsCount(franchiseeId: Long): Flow<Int>

    fun subscribeNotification(franchiseeId: Long): Flow<NotificationEvent>

    fun subscribeVerificationStatus(franchiseeId: Long): Flow<VerificationStatus>
}
