/*
 * Implements the cashpoint promo code contract by passing calls to the promo code and cashpoint
 * mediators, while the localization and language mediators go only to the base class. Each
 * cashpoint lookup waits for the first list the mediator's flow emits, keeps only active
 * cashpoints, and picks one from that list. Later emissions are ignored.
 */
package io.mbc.domain.interactors.promocode.impl

import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.promo.code.PromoCodeInfoData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.promocode.PromoCodeCashpointInteractor
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.PromoCodeMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PromoCodeCashpointInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val promocodeMediator: PromoCodeMediator,
    private val cashpointMediator: CashpointMediator
) : BaseInteractorImpl(
    localizationMediator,
    languageMediator
), PromoCodeCashpointInteractor {
    override fun getPromoCodeInfo(promocodeId: Long): PromoCodeInfoData? =
        promocodeMediator.getPromoCodeInfo(promocodeId)

    /**
     * Returns the first active cashpoint in list order. Throws NoSuchElementException when no
     * cashpoint is active.
     */
    override suspend fun getCashpoint(): CashpointData =
        cashpointMediator.getCashpointList()
            .map { it.filter { cashpoint -> cashpoint.isActive } }
            .first()
            .first()

    /**
     * Throws NoSuchElementException if no active cashpoint has this id, even when an inactive one
     * does.
     */
    override suspend fun getCashpoint(cashpointId: Long): CashpointData =
        cashpointMediator.getCashpointList()
            .map { it.filter { cashpoint -> cashpoint.isActive } }
            .first()
            .first { it.id == cashpointId }

    override suspend fun applyPromocode(cashpointId: Long, promoCodeId: Long) {
        promocodeMediator.applyPromoCode(cashpointId, promoCodeId)
    }
}
