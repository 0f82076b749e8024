/*
 * Serves cashout list data gated on verification. The badge stream and the paged cashout stream
 * both restart whenever VerificationMediator emits a status. transformLatest cancels the inner
 * stream for the previous status before it switches, so collectors only see data for the current
 * status. Filter changes go to CashoutMediator through updatePagingFilter. Confirmation and single
 * lookups are plain forwards.
 */
package io.mbc.domain.interactors.cashout.impl

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import io.mbc.domain.entities.BadgeData
import io.mbc.domain.entities.data.cashout.CashoutData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.cashout.CashoutListInteractor
import io.mbc.domain.mediators.BadgeMediator
import io.mbc.domain.mediators.CashoutMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.VerificationMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class CashoutListInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val verificationMediator: VerificationMediator,
    private val badgeMediator: BadgeMediator,
    private val cashoutMediator: CashoutMediator
) : BaseInteractorImpl(localizationMediator, languageMediator),
    CashoutListInteractor {

    /**
     * For each status, this forwards the BadgeMediator stream for that verified flag. When the
     * flag changes, the old badge stream is dropped and the new one starts.
     */
    override fun subscribeBadge(): Flow<BadgeData> {
        return verificationMediator.subscribeVerificationStatus()
            .transformLatest { status ->
                emitAll(badgeMediator.subscribeBadge(status.isVerified))
            }
    }

    /**
     * searchText is captured once, and it is reused each time a verified status arrives. A status
     * that is emitted again restarts paging with this first text, so later text changes must go
     * through updatePagingFilter.
     */
    override suspend fun subscribeCashoutPaging(searchText: String): Flow<PagingData<CashoutData>> {
        return verificationMediator.subscribeVerificationStatus()
            .transformLatest { status ->
                emitAll(
                    if (status.isVerified) {
                        cashoutMediator.subscribePaging(searchText)
                    } else {
                        // Unverified users get one empty page. Its refresh, prepend and append
                        // states all report end of pagination, so the paging consumer shows no
                        // items and asks for no further loads.
                        flowOf(
                            PagingData.empty(
                                sourceLoadStates = LoadStates(
                                    refresh = LoadState.NotLoading(endOfPaginationReached = true),
                                    prepend = LoadState.NotLoading(endOfPaginationReached = true),
                                    append = LoadState.NotLoading(endOfPaginationReached = true)
                                )
                            )
                        )
                    }
                )
            }
    }

    override fun updatePagingFilter(searchText: String) {
        cashoutMediator.updatePagingFilter(searchText)
    }

    override suspend fun confirmCashout(cashoutId: Long, code: String) {
        cashoutMediator.confirmCashout(cashoutId, code)
    }

    override suspend fun getCashoutData(cashoutId: Long): CashoutData {
        return cashoutMediator.getCashoutData(cashoutId)
    }
}
