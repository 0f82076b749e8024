/*
 * Passes promo-code operations through to the promo-code repository. The injected franchisee id
 * scopes the paged listing and the lookup by code, while the lookup by id and applying a code to a
 * cashpoint go through without it.
 */
package io.mbc.data.mediators

import androidx.paging.PagingData
import io.mbc.domain.entities.data.promo.code.PromoCodeData
import io.mbc.domain.entities.data.promo.code.PromoCodeInfoData
import io.mbc.domain.mediators.PromoCodeMediator
import io.mbc.domain.repositories.PromoCodeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PromoCodeMediatorImpl @Inject constructor(
  private val franchiseeId: Long,
  private val promoCodeRepository: PromoCodeRepository,
) : PromoCodeMediator {

  override suspend fun subscribePromoCodes(): Flow<PagingData<PromoCodeData>> {
    return promoCodeRepository.subscribePromoCodes(franchiseeId)
  }

  override suspend fun getPromoCodeInfo(
    code: String,
    recaptchaToken: String,
  ): PromoCodeInfoData {
    // The repository takes the recaptcha token first, then the franchisee id, then the code, which
    // is a different order from this method's parameters.
    return promoCodeRepository.getPromocodeInfo(recaptchaToken, franchiseeId, code)
  }

  override fun getPromoCodeInfo(promoCodeId: Long): PromoCodeInfoData? {
    return promoCodeRepository.getPromocodeInfo(promoCodeId)
  }

  override suspend fun applyPromoCode(cashpointId: Long, promoCodeId: Long) {
    promoCodeRepository.applyPromoCode(cashpointId, promoCodeId)
  }

}
