/*
 * User and screen inputs the reward form view model handles; Data carries the two ids used to load
 * one transaction.
 */
package io.mbc.presentation.ui.reward.form

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RewardFormEvent : BaseEvent {

    data class Data(
        val cashpointId: Long,
        val transactionId: Long
    ) : RewardFormEvent

    data object CloseClicked : RewardFormEvent

    data object SupportClicked : RewardFormEvent
}
