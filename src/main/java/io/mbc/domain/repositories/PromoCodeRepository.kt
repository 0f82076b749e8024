/*
 * Pages promo codes and applies a promo code to a cashpoint. Promo code info is read either
 * synchronously by id or through a suspending lookup by code.
 */
package io.mbc.domain.repositories

import androidx.paging.PagingData
import io.mbc.domain.entities.data.promo.code.PromoCodeData
import io.mbc.domain.entities.data.promo.code.PromoCodeInfoData
import kotlinx.coroutines.flow.Flow

interface PromoCodeRepository {

    /**
     * Suspends even though it returns a Flow.
     */
    suspend fun subscribePromoCodes(franchiseeId: Long): Flow<PagingData<PromoCodeData>>

    /**
     * The synchronous overload is keyed by id, and its result is nullable.
     */
    fun getPromocodeInfo(promoCodeId: Long): PromoCodeInfoData?

    suspend fun getPromocodeInfo(
        recaptchaToken: String,
        franchiseeId: Long,
        code: String,
    ): PromoCodeInfoData

    suspend fun applyPromoCode(cashpointId: Long, promoCodeId: Long)
}
