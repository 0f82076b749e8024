/*
 * Builds the badge counters for one franchisee by merging live streams from the cashout, Webim and
 * notification repositories into a single BadgeData flow. The user's verification flag, read once
 * per subscription, decides whether cashouts are counted at all.
 */
package io.mbc.data.mediators

import io.mbc.domain.entities.BadgeData
import io.mbc.domain.mediators.BadgeMediator
import io.mbc.domain.repositories.CashoutRepository
import io.mbc.domain.repositories.NotificationRepository
import io.mbc.domain.repositories.WebimRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class BadgeMediatorImpl @Inject constructor(
    private val franchiseeId: Long,
    private val cashoutRepository: CashoutRepository,
    private val webimRepository: WebimRepository,
    private val notificationRepository: NotificationRepository
) : BadgeMediator {

    /**
     * The flag is fixed for the life of the returned flow. If verification changes, subscribeBadge
     * must be called again to get a flow that adds or drops the cashout stream.
     */
    override fun subscribeBadge(isUserVerified: Boolean): Flow<BadgeData> =
        if (isUserVerified) {
            // combine emits only after every source has emitted at least once, then again on each
            // change of any source. A silent cashout stream therefore holds back the whole badge.
            combine(
                cashoutRepository.subscribeCashoutCount(franchiseeId),
                webimRepository.subscribeUnreadMessagesCount(),
                notificationRepository.subscribeNotification(franchiseeId)
            ) { cashoutCount, messageCount, notificationEvent ->
                BadgeData(
                    cashoutCount = cashoutCount,
                    messageSupportUnreadCount = messageCount,
                    notificationCount = notificationEvent.unreadCount
                )
            }
        } else {
            // The cashout repository is not subscribed here, so unverified users always see zero
            // cashouts.
            combine(
                webimRepository.subscribeUnreadMessagesCount(),
                notificationRepository.subscribeNotification(franchiseeId)
            ) { messageCount, notificationEvent ->
                BadgeData(
                    cashoutCount = 0,
                    messageSupportUnreadCount = messageCount,
                    notificationCount = notificationEvent.unreadCount
                )
            }
        }
}
