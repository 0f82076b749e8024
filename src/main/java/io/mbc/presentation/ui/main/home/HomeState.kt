/*
 * Holds the home screen's UI state: localized texts, language choice, verification status and a
 * pager of pages. Each page is either a create-cashpoint entry or a cashpoint with its tariff,
 * summary and paged transaction list. Transactions form a sealed hierarchy that shares an id and a
 * timestamp, with date headers mixed in among the entries. Every property is a val except the
 * search text of a cashpoint page.
 */
package io.mbc.presentation.ui.main.home

import androidx.paging.PagingData
import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.presentation.compose.components.language.ItemLanguage
import io.mbc.presentation.ui.base.states.BaseState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow

/**
 * Every property has a default, so HomeState() alone is valid: blank texts, empty lists, null
 * status, null cashpoint id and scroll index, and a cashout count of 0.
 */
data class HomeState(
    val localizationState: LocalizationState = LocalizationState(),
    val isBadgeVisible: Boolean = false,
    val languageState: LanguageState = LanguageState(),
    val verificationStatus: VerificationStatus? = null,
    val lastViewedCashpointId: Long? = null,
    val cashoutCount: Int = 0,

    val pagerList: ImmutableList<PagerItem> = persistentListOf(),
    val pagerScrollToIndex: Int? = null,
): BaseState() {
    /**
     * Each text defaults to an empty string, so a default state shows blank labels until real
     * strings are put in.
     */
    data class LocalizationState(
        val title: String = "",
        val deposit: String = "",
        val cashpointLocked: String = "",
        val refillPlayerAccount: String = "",
        val cashoutRequests: String = "",
        val verificationNotStarted: String = "",
        val verificationStartedTitle: String = "",
        val verificationStartedDescription: String = "",
        val deposits: String = "",
        val cashouts: String = "",
        val rewards: String = "",
        val bonuses: String = "",
        val search: String = "",
        val searchCancel: String = "",
        val reportDownload: String = "",
        val cashpointCreate: String = "",
        val transactionCashoutTitle: String = "",
        val transactionDepositTitle: String = "",
        val transactionEmptyTitle: String = "",
        val transactionEmptySubtitle: String = "",
        val transactionExternalTitle: String = "",
        val transactionExternalSubtitleBank: String = "",
        val transactionExternalSubtitleUsdt: String = "",
        val transactionRewardTitle: String = "",
        val transactionRewardSubtitle: String = "",
        val transactionPromocodeTitle: String = "",
        val transactionPlayerId: String = "",
        val transactionStatusCompleted: String = "",
        val transactionStatusCanceled: String = "",
        val transactionStatusInProcess: String = "",
        val transactionPopupTitle: String = "",
        val transactionPopupDescription: String = "",
        val transactionCorrection: String = "",
        val transactionCorrectionRate: String = "",
        val transactionBonus: String = "",
    )

    /**
     * By default nothing is selected and the list is empty; nothing here checks that
     * selectedLanguage is one of the items in languageList.
     */
    data class LanguageState(
        val selectedLanguage: ItemLanguage? = null,
        val languageList: ImmutableList<ItemLanguage> = persistentListOf(),
    )

    /**
     * Fees are kept as ready-to-show strings, not numbers, so they cannot be used in arithmetic.
     */
    data class Tariff(
        val name: String,
        val depositFee: String,
        val cashoutFee: String,
    )

    /**
     * Only periodText is required; each amount text is nullable on its own, so a summary may show
     * any subset of the amounts.
     */
    data class Summary(
        val periodText: String,
        val depositAmountText: String?,
        val cashoutAmountText: String?,
        val rewardAmountText: String?,
        val bonusAmountText: String?,
        val totalAmountText: String?,
    )

    /**
     * A pager page is one of two kinds; CashpointCreate is a single object with no data.
     */
    sealed interface PagerItem {
        data object CashpointCreate: PagerItem

        // searchText is a var constructor property, so changing it also changes this page's equals
        // and hashCode. flowTransactions is a Flow, which equals compares by reference, so two
        // pages holding different flow instances are never equal even when every other field
        // matches.
        data class Cashpoint(
            val cashpointId: Long,
            val cashpointTitleText: String,
            val balanceText: String,
            val isActive: Boolean,
            val tariff: Tariff?,
            val summary: Summary?,
            var searchText: String,
            val flowTransactions: Flow<PagingData<TransactionItem>>?,
            val isRefresh: Boolean,
        ): PagerItem
    }

    /**
     * Subclasses override id and timeInMillis with their own properties and pass the same values
     * up, so reading them through the base type or the subclass gives the same result.
     */
    sealed class TransactionItem(
        open val id: Long,
        open val timeInMillis: Long,
    ) {
        /**
         * A date header takes its timestamp as its id, e.g. a header at 1700000000000 ms has id
         * 1700000000000.
         */
        data class Date(
            override val timeInMillis: Long,
            val dateTime: DateTime,
        ): TransactionItem(id = timeInMillis, timeInMillis = timeInMillis)

        data class Correction(
            override val id: Long,
            override val timeInMillis: Long,
            val timeText: String,
            val amountText: String,
        ): TransactionItem(id = id, timeInMillis = timeInMillis)

        /**
         * playerId is always present, while playerName and rewardAmountText may be null.
         */
        data class Client(
            override val id: Long,
            override val timeInMillis: Long,
            val timeText: String,
            val transactionType: TransactionData.Type,
            val transactionStatus: TransactionData.Status,
            val amountText: String,
            val rewardAmountText: String?,
            val playerId: Long,
            val playerName: String?,
        ): TransactionItem(id = id, timeInMillis = timeInMillis)

        data class Bonus(
            override val id: Long,
            override val timeInMillis: Long,
            val timeText: String,
            val amountText: String,
        ): TransactionItem(id = id, timeInMillis = timeInMillis)

        data class Promocode(
            override val id: Long,
            override val timeInMillis: Long,
            val timeText: String,
            val promocodeCode: String,
            val amountText: String,
        ): TransactionItem(id = id, timeInMillis = timeInMillis)

        /**
         * transactionPayment is nullable, so an external entry may carry no payment details.
         */
        data class External(
            override val id: Long,
            override val timeInMillis: Long,
            val timeText: String,
            val transactionPayment: TransactionData.Payment?,
            val amountText: String,
        ): TransactionItem(id = id, timeInMillis = timeInMillis)

        /**
         * Unlike the other entries, a reward keeps raw Double amounts and CurrencyData alongside
         * its formatted amountText, as well as the id of its cashpoint.
         */
        data class Reward(
            override val id: Long,
            override val timeInMillis: Long,
            val cashpointId: Long,
            val timeText: String,
            val isPaidWithChanges: Boolean,
            val amountText: String,
            val amount: Double,
            val cashpointCalculatedAmount: Double,
            val currencyData: CurrencyData,
        ): TransactionItem(id = id, timeInMillis = timeInMillis)
    }
}
