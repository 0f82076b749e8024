/*
 * Binds ConnectionAbsentInteractor to BaseInteractorImpl and adds no behaviour of its own. The two
 * mediators are only passed through to the base class, and instances come from javax.inject
 * constructor injection.
 */
package io.mbc.domain.interactors.general.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.general.ConnectionAbsentInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject

class ConnectionAbsentInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator
) : ConnectionAbsentInteractor, BaseInteractorImpl(localizationMediator, languageMediator)
