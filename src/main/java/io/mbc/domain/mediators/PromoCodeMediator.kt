/*
 * Pages promo codes and applies one to a cashpoint. It loads info either by code plus a recaptcha
 * token through a suspending call, or synchronously by id, which may return null.
 */
package io.mbc.domain.mediators

import androidx.paging.PagingData
import io.mbc.domain.entities.data.promo.code.PromoCodeData
import io.mbc.domain.entities.data.promo.code.PromoCodeInfoData
import kotlinx.coroutines.flow.Flow

interface PromoCodeMediator {
    suspend fun subscribePromoCodes(): Flow<PagingData<PromoCodeData>>

    suspend fun applyPromoCode(cashpointId: Long, promoCodeId: Long)

    suspend fun getPromoCodeInfo(code: String, recaptchaToken: String): PromoCodeInfoData

    fun getPromoCodeInfo(promoCodeId: Long): PromoCodeInfoData?
}
