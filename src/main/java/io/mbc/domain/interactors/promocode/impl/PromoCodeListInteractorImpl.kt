/*
 * Backs the promo code list screen by handing each call to PromoCodeMediator, except the badge
 * stream, which is rebuilt from the verification status. The localization and language mediators
 * go only to the base class. Looking up a promo code by its code needs a reCAPTCHA token from the
 * caller.
 */
package io.mbc.domain.interactors.promocode.impl

import androidx.paging.PagingData
import io.mbc.domain.entities.BadgeData
import io.mbc.domain.entities.data.promo.code.PromoCodeData
import io.mbc.domain.entities.data.promo.code.PromoCodeInfoData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.promocode.PromoCodeListInteractor
import io.mbc.domain.mediators.BadgeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.PromoCodeMediator
import io.mbc.domain.mediators.VerificationMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class PromoCodeListInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val badgeMediator: BadgeMediator,
    private val promocodeMediator: PromoCodeMediator,
    private val verificationMediator: VerificationMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), PromoCodeListInteractor {
    override suspend fun subscribePromoCodes(): Flow<PagingData<PromoCodeData>> =
        promocodeMediator.subscribePromoCodes()

    /**
     * flatMapLatest cancels the running badge subscription whenever the verification status emits
     * again, so only the newest isVerified value drives the badge and an old status stops
     * emitting.
     */
    override fun subscribeBadge(): Flow<BadgeData> =
        verificationMediator.subscribeVerificationStatus().flatMapLatest { status ->
            badgeMediator.subscribeBadge(status.isVerified)
        }

    override suspend fun getPromocodeInfo(code: String, recaptchaToken: String): PromoCodeInfoData =
        promocodeMediator.getPromoCodeInfo(code = code, recaptchaToken = recaptchaToken)
}
