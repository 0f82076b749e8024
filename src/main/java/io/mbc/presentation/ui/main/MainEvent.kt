package io.mbc.presentation.ui.main

import io.mbc.presentation.ui.base.events.BaseEvent

/**
 * Sealed, so MainViewModel.onHandle must cover every event declared here.
 */
sealed interface MainEvent : BaseEvent {
    data class Deeplink(val cashpointId: Long?, val transactionId: Long?) : MainEvent
    data class ScreenStateChanged(val mainScreenState: MainScreenState) : MainEvent
    data class MenuStateChanged(val isOpened: Boolean) : MainEvent

    // Subscriptions started once by the view model
    data object Update : MainEvent
    data object Verification : MainEvent
    data object Webim : MainEvent
    data object Badge : MainEvent

    data object RulesAcceptedCheck : MainEvent
    data object Logout : MainEvent
    data object MenuRequireOpen : MainEvent

    // Drawer clicks
    data object UpdateClicked : MainEvent
    data object VerificationClicked : MainEvent
    data object HomeClicked : MainEvent
    data object ProfileClicked : MainEvent
    data object RefillPlayerClicked : MainEvent
    data object CashoutClicked : MainEvent
    // "u421" stands for the Cyrillic "С" (U+0421), as in MainEffect
    data object PromoCodeClicked : MainEvent
    data object ContactsClicked : MainEvent
    data object RulesClicked : MainEvent
    data object SupportClicked : MainEvent
    data object NotificationClicked : MainEvent
}
