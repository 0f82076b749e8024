/*
 * Looks up a stored promo code's info by id for the success screen, passing the call straight to
 * PromoCodeMediator; the base class takes the localization and language mediators.
 */
package io.mbc.domain.interactors.promocode.impl

import io.mbc.domain.entities.data.promo.code.PromoCodeInfoData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.promocode.PromoCodeSuccessInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.PromoCodeMediator
import javax.inject.Inject

class PromoCodeSuccessInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val promocodeMediator: PromoCodeMediator,
) : BaseInteractorImpl(localizationMediator, languageMediator),
    PromoCodeSuccessInteractor {
    /**
     * Not suspending and nullable: a null from the mediator is returned unchanged.
     */
    override fun getPromocodeInfo(promocodeId: Long): PromoCodeInfoData? =
        promocodeMediator.getPromoCodeInfo(promoCodeId = promocodeId)
}
