/*
 * Implements PhonePickerInteractor on top of PhoneMediator and filters its phone list stream
 * before handing it on. The localization and language mediators serve BaseInteractorImpl only.
 */
package io.mbc.domain.interactors.general.impl

import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.general.PhonePickerInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.PhoneMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class PhonePickerInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val phoneMediator: PhoneMediator
) : PhonePickerInteractor, BaseInteractorImpl(localizationMediator, languageMediator) {

    /**
     * distinctUntilChanged drops any emission equal to the one just before it, so a list emitted
     * twice in a row with equal PhoneData items reaches collectors only once.
     */
    override fun getPhoneList(): Flow<List<PhoneData>> = phoneMediator.getPhones()
        .distinctUntilChanged()
}
