/*
 * Turns socket topic subscriptions into typed flows for balance, verification status, cashouts,
 * cashout count and in-app notifications. Each subscribe method formats an id into a topic
 * template from the companion object and asks SocketManager for that topic's payload flow. It then
 * parses every payload with Gson into a network response type and maps it to the value or domain
 * object it returns. The work sits inside a flow builder, so nothing is subscribed until a
 * collector starts. Only cashout has an unsubscribe method here, and it rebuilds the same topic
 * string.
 */
package io.mbc.data.sources.remote

import com.google.gson.Gson
import io.mbc.domain.entities.data.cashout.CashoutData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.notification.NotificationEvent
import io.mbc.domain.entities.network.balance.NwBalanceResponse
import io.mbc.domain.entities.network.cashout.NwCashoutCountResponse
import io.mbc.domain.entities.network.cashout.NwCashoutEvent
import io.mbc.domain.entities.network.notification.NwNotificationEvent
import io.mbc.domain.entities.network.verification.NwVerificationStatusResponse
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.managers.SocketManager
import io.mbc.domain.sources.remote.SocketRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SocketRemoteDataSourceImpl @Inject constructor(
    private val socketManager: SocketManager,
    private val gson: Gson
) : SocketRemoteDataSource {
    /**
     * With cashpointId 42 the topic is "/topic/42/balance/changed". Because it is built inside
     * flow, the topic is formed and subscribed each time the returned flow is collected, not when
     * this method is called.
     */
    override fun subscribeBalance(cashpointId: Long): Flow<Double> {
        return flow {
            val topic = TOPIC_BALANCE.format(cashpointId)
            socketManager.subscribe(topic)
                .map { payload -> gson.fromJson(payload, NwBalanceResponse::class.java) }
                .map { response -> response.balance }
                .also { data -> emitAll(data) }
        }
    }

    override fun subscribeVerificationStatus(franchiseeId: Long): Flow<VerificationStatus> {
        return flow {
            TOPIC_VERIFICATION.format(franchiseeId)
                .let { socketManager.subscribe(it) }
                .map { gson.fromJson(it, NwVerificationStatusResponse::class.java) }
                .map { it.verificationStatus }
                .also { emitAll(it) }
        }
    }

    /**
     * Each event's currency must equal the code of some entry in currencyList. Otherwise first
     * throws NoSuchElementException, which ends the flow with that error for the collector.
     */
    override fun subscribeCashout(
        franchiseeId: Long,
        currencyList: List<CurrencyData>
    ): Flow<CashoutData> {
        return flow {
            val topic = TOPIC_CASHOUT.format(franchiseeId)
            socketManager.subscribe(topic)
                .map { gson.fromJson(it, NwCashoutEvent::class.java) }
                .map {
                    val currencyData = currencyList.first { c -> c.code == it.currency }

                    CashoutData(it, currencyData)
                }
                .also { data -> emitAll(data) }
        }
    }

    /**
     * The topic comes from the same template as subscribeCashout, so it matches that subscription
     * only when the same franchiseeId is passed.
     */
    override suspend fun unsubscribeCashout(franchiseeId: Long) {
        TOPIC_CASHOUT.format(franchiseeId).also { socketManager.unsubscribe(it) }
    }

    override fun subscribeCashoutsCount(franchiseeId: Long): Flow<Int> {
        return flow {
            TOPIC_CASHOUT_COUNT.format(franchiseeId)
                .let { socketManager.subscribe(it) }
                .map { gson.fromJson(it, NwCashoutCountResponse::class.java) }
                .map { it.cashoutCount }
                .also { emitAll(it) }
        }
    }

    /**
     * Events whose type parsed as UNKNOWN are dropped before mapping, so collectors see only known
     * notification types.
     */
    override fun subscribeNotification(franchiseeId: Long): Flow<NotificationEvent> {
        return flow {
            TOPIC_NOTIFICATION_COUNT.format(franchiseeId)
                .let { socketManager.subscribe(it) }
                .map { gson.fromJson(it, NwNotificationEvent::class.java) }
                .filter { it.type != NwNotificationEvent.Type.UNKNOWN }
                .map { NotificationEvent(it) }
                .also { emitAll(it) }
        }
    }

    /**
     * Every template takes one id through %s. Only the balance topic has no "franchisee" segment
     * and is keyed by the cashpoint id.
     */
    companion object {
        private const val TOPIC_BALANCE = "/topic/%s/balance/changed"
        private const val TOPIC_VERIFICATION = "/topic/franchisee/%s/verification/changed"
        private const val TOPIC_CASHOUT = "/topic/franchisee/%s/billing/cashout"
        private const val TOPIC_CASHOUT_COUNT = "/topic/franchisee/%s/billing/cashout/count"
        private const val TOPIC_NOTIFICATION_COUNT = "/topic/franchisee/%s/notification/in-app/event"
    }
}
