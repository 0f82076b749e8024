/*
 * Declares how to read promo code info, resolve a cashpoint, and apply a promo code to a
 * cashpoint.
 */
package io.mbc.domain.interactors.promocode

import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.promo.code.PromoCodeInfoData
import io.mbc.domain.interactors.BaseInteractor

interface PromoCodeCashpointInteractor : BaseInteractor {
    /**
     * Non-suspending and nullable, so the info may be absent.
     */
    fun getPromoCodeInfo(promocodeId: Long): PromoCodeInfoData?
    suspend fun getCashpoint(): CashpointData
    suspend fun getCashpoint(cashpointId: Long): CashpointData
    suspend fun applyPromocode(cashpointId: Long, promoCodeId: Long)
}
