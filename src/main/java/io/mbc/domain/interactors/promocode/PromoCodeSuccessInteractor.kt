/*
 * Declares a single non-suspending lookup of promo code info by id, which may return null.
 */
package io.mbc.domain.interactors.promocode

import io.mbc.domain.entities.data.promo.code.PromoCodeInfoData
import io.mbc.domain.interactors.BaseInteractor

interface PromoCodeSuccessInteractor : BaseInteractor {
    fun getPromocodeInfo(promocodeId: Long): PromoCodeInfoData?
}
