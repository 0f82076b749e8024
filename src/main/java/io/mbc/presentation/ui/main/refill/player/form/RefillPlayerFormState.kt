/*
 * Holds the immutable state of a form for refilling a player from a cashpoint, together with a
 * paged list of earlier refill records. The outer data class nests one small data class per
 * concern: localized labels, the player ID input, the amount input, the selected cashpoint, the
 * filter and sort settings, and the list rows. Input fields keep the raw text beside a nullable
 * error type. Each change is made by copying the state with new values.
 */
package io.mbc.presentation.ui.main.refill.player.form

import androidx.paging.PagingData
import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.base.states.BaseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Every property has a default, so RefillPlayerFormState() builds a full initial state.
 * hasCashpoints starts as null, which is distinct from false. flowPagingData starts as an empty
 * flow, so the list shows nothing until another flow is supplied.
 */
data class RefillPlayerFormState(
    val localization: Localization = Localization(),
    val isMenuAvailable: Boolean = true,
    val isBadgeVisible: Boolean = false,
    val isUserVerified: Boolean = false,
    val hasCashpoints: Boolean? = null,
    val cashpoint: Cashpoint? = null,
    val playerId: PlayerId = PlayerId(),
    val amount: Amount = Amount(),
    val isReplenishEnabled: Boolean = false,
    val filterAndSort: FilterAndSort = FilterAndSort(),
    val flowPagingData: Flow<PagingData<Item>> = emptyFlow(),
) : BaseState() {
    /**
     * Every label defaults to an empty string, so Localization() needs no arguments.
     */
    data class Localization(
        val title: String = "",
        val replenishFromCashpoint: String = "",
        val playerId: String = "",
        val amount: String = "",
        val minAmount: String = "",
        val maxAmount: String = "",
        val addRequest: String = "",
        val addCashpoint: String = "",
        val noCashpoints: String = "",
        val waiting: String = "",
        val processed: String = "",
        val search: String = "",
        val searchCancel: String = "",
        val titleEmpty: String = "",
        val subtitleEmpty: String = "",
        val titleSearch: String = "",
        val subtitleSearch: String = "",
        val inProcessing: String = "",
        val completed: String = "",
        val canceled: String = "",
        val user: String = "",
        val name: String = "",
        val cashpoint: String = "",
        val transactionNumber: String = "",
        val received: String = "",
        val cancel: String = "",
        val errorPlayerWrongId: String = "",
        val errorPlayerWrongCurrency: String = "",
        val errorAmountLessMin: String = "",
        val errorAmountMoreMax: String = "",
        val errorAmountMoreBalance: String = "",
    )

    /**
     * The typed text is kept even when it is invalid, and a null errorType means no error is set.
     */
    data class PlayerId(
        val text: String = "",
        val errorType: ErrorType? = null,
    ) {
        enum class ErrorType {
            WRONG_ID, WRONG_CURRENCY
        }
    }

    /**
     * Amounts and limits are kept as strings rather than numbers. minorUnit defaults to 2, and
     * errorType is null until a check sets it.
     */
    data class Amount(
        val text: String = "",
        val minAmount: String = "",
        val maxAmount: String = "",
        val currency: String = "",
        val minorUnit: Int = 2,
        val errorType: ErrorType? = null,
    ) {
        enum class ErrorType {
            LESS_MIN, MORE_MAX, MORE_BALANCE
        }
    }

    data class Item(
        val transactionId: Long,
        val amount: Double,
        val currencyData: CurrencyData,
        val status: RefillPlayerData.Status,
        val cashpointId: Long,
        val playerId: Long,
        val playerName: String?,
        val createdAt: DateTime,
        val completedAt: DateTime?,
    ) {
        /**
         * Copies each field of a RefillPlayerData one to one, so domain records can be mapped into
         * list rows. A null playerName or completedAt is carried over as null.
         */
        constructor(refillPlayerData: RefillPlayerData) : this(
            transactionId = refillPlayerData.transactionId,
            amount = refillPlayerData.amount,
            currencyData = refillPlayerData.currencyData,
            status = refillPlayerData.status,
            cashpointId = refillPlayerData.cashpointId,
            playerId = refillPlayerData.playerId,
            playerName = refillPlayerData.playerName,
            createdAt = refillPlayerData.createdAt,
            completedAt = refillPlayerData.completedAt,
        )
    }

    data class Cashpoint(
        val cashpointId: Long,
        val balance: Double,
        val currencyData: CurrencyData,
    )

    /**
     * By default the filter is active, the search text is empty and sorting is
     * RefillPlayerSortType.NEW.
     */
    data class FilterAndSort(
        val isActive: Boolean = true,
        val searchText: String = "",
        val sortType: RefillPlayerSortType = RefillPlayerSortType.NEW,
    )
}
