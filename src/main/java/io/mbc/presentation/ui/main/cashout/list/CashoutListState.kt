/*
 * Holds the immutable screen state for a paged cashout list: localized strings, menu and badge
 * flags, search text, a flow of paged items and per-cashout code-entry payloads. Every property
 * has a default, so `CashoutListState()` is a blank state with no items.
 */
package io.mbc.presentation.ui.main.cashout.list

import androidx.paging.PagingData
import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.presentation.ui.base.states.BaseState
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class CashoutListState(
    val localization: Localization = Localization(),
    val isMenuAvailable: Boolean = true,
    val isBadgeVisible: Boolean = false,
    val search: String = "",
    val itemFlow: Flow<PagingData<Item>> = emptyFlow(),
    val payloadMap: PersistentMap<Long, Payload> = persistentMapOf(),
    val isStubIsSearch: Boolean = false,
) : BaseState() {

    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val searchPlaceholder: String = "",
        val searchCancel: String = "",
        val user: String = "",
        val username: String = "",
        val code: String = "",
        val confirm: String = "",
        val stubEmptyTitle: String = "",
        val stubEmptySubtitle: String = "",
        val stubSearchEmptyTitle: String = "",
        val stubSearchEmptySubtitle: String = "",
        val errorCodeEmpty: String = "",
        val errorCodeInvalid: String = "",
        val errorCodeLimitExceeded: String = "",
    )

    data class Item(
        val cashoutId: Long,
        val createAt: DateTime,
        val amount: Double,
        val currencyData: CurrencyData,
        val clientId: String,
        val clientName: String?,
    )

    /**
     * A null `codeError` means the entered code has no error attached.
     */
    data class Payload(
        val cashoutId: Long,
        val code: String = "",
        val codeError: Error? = null,
    ) {

        sealed interface Error {
            data object Empty : Error
            data object Invalid : Error
            /**
             * Unlike the other two errors, this case carries a timestamp along with it.
             */
            data class Freezed(val freezedDateTime: DateTime) : Error
        }
    }
}
