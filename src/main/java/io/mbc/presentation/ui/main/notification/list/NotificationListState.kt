/*
 * Screen state for the notifications list: localized texts, a badge flag, and a paged flow of
 * items where date headers and notification rows share one sealed type with a common id.
 */
package io.mbc.presentation.ui.main.notification.list

import androidx.paging.PagingData

import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.notification.NotificationData
import io.mbc.presentation.ui.base.states.BaseState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class NotificationListState(
    val localization: Localization = Localization(),
    val isBadgeVisible: Boolean = false,
    val itemFlow: Flow<PagingData<Item>> = emptyFlow()
) : BaseState() {

    data class Localization(
        val title: String = "",
        val noNotifications: String = "",
        val today: String = "",
        val yesterday: String = ""
    )

    sealed class Item(open val id: Long) {

        /**
         * A date header's id is its DateTime in milliseconds, so headers for the same instant
         * share an id.
         */
        data class Date(val dateTime: DateTime) : Item(id = dateTime.millis)

        data class Notification(
            override val id: Long,
            val iconUrl: String,
            val title: String,
            val description: String,
            val createdAtTime: String,
            val createdAt: DateTime,
            val updatedAt: DateTime,
            val isRead: Boolean
        ) : Item(id = id) {

            /**
             * Builds a row from domain data: body becomes description, and createdAtTime is
             * createdAt formatted with the HH_MM mask, while the raw timestamps are kept.
             */
            constructor(notificationData: NotificationData) : this(
                id = notificationData.id,
                iconUrl = notificationData.iconUrl,
                title = notificationData.title,
                description = notificationData.body,
                createdAtTime = notificationData.createdAt.format(
                    mask = DateMask.HH_MM
                ),
                createdAt = notificationData.createdAt,
                updatedAt = notificationData.updatedAt,
                isRead = notificationData.isRead
            )
        }
    }

}
