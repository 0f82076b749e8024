/*
 * Declares promo code storage: a list with suspend submit and clear, plus per-id info entries that
 * are submitted synchronously and may be null when read back.
 */
package io.mbc.domain.caches

import io.mbc.domain.entities.data.promo.code.PromoCodeData
import io.mbc.domain.entities.data.promo.code.PromoCodeInfoData

interface PromocodeCache {
    fun getPromoCodeList(): List<PromoCodeData>
    fun getPromoCodeInfo(id: Long): PromoCodeInfoData?

    fun submitPromoCodeInfo(promocodeInfoData: PromoCodeInfoData)
    suspend fun submitPromoCodes(list: List<PromoCodeData>)
    suspend fun clearPromoCodes()
}
