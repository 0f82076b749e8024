/*
 * Declares a paged stream of promo codes, a badge stream, and a lookup of promo code info by
 * entered code, which also takes a recaptcha token.
 */
package io.mbc.domain.interactors.promocode

import androidx.paging.PagingData
import io.mbc.domain.entities.BadgeData
import io.mbc.domain.entities.data.promo.code.PromoCodeData
import io.mbc.domain.entities.data.promo.code.PromoCodeInfoData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface PromoCodeListInteractor : BaseInteractor {
    suspend fun subscribePromoCodes(): Flow<PagingData<PromoCodeData>>
    fun subscribeBadge(): Flow<BadgeData>
    suspend fun getPromocodeInfo(code: String, recaptchaToken: String): PromoCodeInfoData
}
