/*
 * Backs the player refill form by joining verification status, the cashpoint list and the refill
 * mediator. The badge and paging streams both hang off the verification status flow through
 * flatMapLatest, so each new status cancels the inner stream built for the previous one. Cashpoint
 * lookups filter the mediator's full list by id rather than asking for a single entry. Refill
 * limits are looked up by the matching cashpoint's currency, while creating a refill and changing
 * the paging filter go straight to the refill mediator.
 */
package io.mbc.domain.interactors.refill.player.impl

import androidx.paging.PagingData
import io.mbc.domain.entities.BadgeData
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.domain.entities.data.refill.player.RefillPlayerLimitData
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.refill.player.RefillPlayerFormInteractor
import io.mbc.domain.mediators.BadgeMediator
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.RefillPlayerMediator
import io.mbc.domain.mediators.VerificationMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class RefillPlayerFormInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val verificationMediator: VerificationMediator,
    private val badgeMediator: BadgeMediator,
    private val cashpointMediator: CashpointMediator,
    private val refillPlayerMediator: RefillPlayerMediator,
) : RefillPlayerFormInteractor, BaseInteractorImpl(
    localizationMediator, languageMediator
) {

    /**
     * Only the latest status drives the badge, so a change from unverified to verified swaps to a
     * new badge subscription built for isVerified true.
     */
    override fun subscribeBadge(): Flow<BadgeData?> {
        return verificationMediator
            .subscribeVerificationStatus()
            .flatMapLatest { status: VerificationStatus ->
                badgeMediator.subscribeBadge(status.isVerified)
            }
    }

    override fun subscribeVerificationStatus(): Flow<VerificationStatus> {
        return verificationMediator.subscribeVerificationStatus()
    }

    /**
     * The lookup is rerun on each list emission, so the result follows later changes to the
     * cashpoint list.
     */
    override fun getCashpoint(cashpointId: Long): Flow<CashpointData?> {
        // Emits null if no cashpoint has this id.
        return cashpointMediator.getCashpointList().map { list: List<CashpointData> ->
            list.firstOrNull { it.id == cashpointId }
        }
    }

    override fun getCashpointList(): Flow<List<CashpointData>> {
        return cashpointMediator.getCashpointList()
    }

    override suspend fun getRefillLimits(
        cashpointId: Long,
    ): RefillPlayerLimitData? {
        // Uses only the current cashpoint list, not later updates. Returns null if the id is
        // absent.
        val cashpointData: CashpointData = cashpointMediator
            .getCashpointList()
            .first()
            .firstOrNull { it.id == cashpointId } ?: return null

        // Limits are keyed by the cashpoint's currency code, not by its id.
        return refillPlayerMediator.getRefillLimits(cashpointData.currencyData.code)
    }

    override suspend fun createRefillPlayer(
        cashpointId: Long,
        clientId: Long,
        amount: Double,
        currency: String,
    ): Long {
        // Named arguments keep clientId and cashpointId apart, since both are Long and a
        // positional swap would still compile.
        return refillPlayerMediator.createRefillPlayer(
            clientId = clientId,
            cashpointId = cashpointId,
            amount = amount,
            currency = currency
        )
    }

    override fun subscribeRefillPlayerPaging(
        isActive: Boolean,
        searchText: String,
        sortType: RefillPlayerSortType,
    ): Flow<PagingData<RefillPlayerData>> {
        // The filter values passed in are captured here and reused each time a status emission
        // rebuilds the inner paging flow.
        return verificationMediator
            .subscribeVerificationStatus()
            .flatMapLatest { status: VerificationStatus ->
                if (status.isVerified) {
                    refillPlayerMediator.subscribePaging(isActive, searchText, sortType)
                } else {
                    // While unverified, no PagingData is emitted at all, and a later verified
                    // status starts a fresh mediator subscription.
                    emptyFlow()
                }
            }
    }

    override fun updateRefillPlayerPagingFilter(
        isActive: Boolean,
        searchText: String,
        sortType: RefillPlayerSortType,
    ) {
        // Only the mediator's filter is updated; an already-built flow from
        // subscribeRefillPlayerPaging keeps its originally captured arguments.
        refillPlayerMediator.updatePagingFilter(
            isActive = isActive,
            searchText = searchText,
            sortType = sortType
        )
    }

}
