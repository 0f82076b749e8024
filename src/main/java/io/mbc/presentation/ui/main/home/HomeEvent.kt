/*
 * Declares the closed set of home-screen events as a sealed interface extending BaseEvent, so a
 * `when` over HomeEvent can be checked for exhaustiveness. Events without context are data
 * objects, while the rest are data classes, most of which carry a cashpoint id as a Long.
 */
package io.mbc.presentation.ui.main.home

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface HomeEvent : BaseEvent {

    /**
     * Both ids are nullable, so a deeplink may carry either id, both or neither; this is the only
     * event whose cashpoint id can be absent.
     */
    data class Deeplink(val cashpointId: Long?, val transactionId: Long?) : HomeEvent

    data object VerificationStatus : HomeEvent
    data object RulesAcceptedCheck : HomeEvent

    data object Resume : HomeEvent

    /**
     * Data-class equality compares the flag too, so two Refresh events for the same cashpoint
     * differ when refresh differs.
     */
    data class Refresh(val cashpointId: Long, val refresh: Boolean) : HomeEvent
    data class TransactionLoad(val cashpointId: Long) : HomeEvent
    data class TransactionSummary(val cashpointId: Long) : HomeEvent


    data object Badge : HomeEvent

    /**
     * The period arrives as two Long bounds and carries no cashpoint id, unlike PeriodClicked.
     */
    data class PeriodChanged(val dateStartMillis: Long, val dateEndMillis: Long) : HomeEvent
    data object Warnings : HomeEvent

    data object Submit : HomeEvent
    data class PeriodClicked(val cashpointId: Long) : HomeEvent
    data class TransactionClicked(val cashpointId: Long, val transactionId: Long) : HomeEvent

    data class CashpointTariffClicked(val cashpointId: Long) : HomeEvent
    /**
     * The expanded state travels with the click as a boolean next to the cashpoint id.
     */
    data class TransactionSummaryClicked(val cashpointId: Long, val isExpanded: Boolean) : HomeEvent

    data class CashpointSelected(val cashpointId: Long) : HomeEvent
    data class CashpointLockedClicked(val cashpointId: Long) : HomeEvent
    data object CashpointList : HomeEvent

    data class RefillPlayerClicked(val cashpointId: Long) : HomeEvent
    data class CashpointDepositClicked(val cashpointId: Long) : HomeEvent
    data class CashpointIdCopyClicked(val cashpointId: Long) : HomeEvent

    data object MenuClicked : HomeEvent
    data class TransactionReportClicked(val cashpointId: Long) : HomeEvent
    data class CashpointTariff(val cashpointId: Long) : HomeEvent
    data class HiddenChanged(val isHidden: Boolean) : HomeEvent
    data class CashoutClicked(val cashpointId: Long) : HomeEvent
    /**
     * The search text is tied to a cashpoint id, so equal id and text give equal events.
     */
    data class SearchTextChanged(val cashpointId: Long, val text: String) : HomeEvent
    data object CashpointCreateClicked : HomeEvent
    data object VerificationClicked : HomeEvent
    data object LanguageList : HomeEvent
    data class LanguageSelected(val code: String) : HomeEvent

}
