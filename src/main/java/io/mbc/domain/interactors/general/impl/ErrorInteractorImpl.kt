/*
 * Implements ErrorInteractor by handing logout to the injected AuthMediator. The localization and
 * language mediators go only to BaseInteractorImpl.
 */
package io.mbc.domain.interactors.general.impl

import io.mbc.core.utils.SuspendWrapper
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.general.ErrorInteractor
import io.mbc.domain.mediators.AuthMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject

class ErrorInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val authMediator: AuthMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), ErrorInteractor {

    /**
     * The logout call sits in the block handed to SuspendWrapper, which decides when that block
     * runs. This method only builds the wrapper.
     */
    override fun logout(): SuspendWrapper<Unit> = SuspendWrapper {
        authMediator.logout()
    }
}
