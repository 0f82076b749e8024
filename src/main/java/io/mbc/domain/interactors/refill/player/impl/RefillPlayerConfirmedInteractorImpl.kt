/*
 * Empty implementation of the confirmed-screen contract built on BaseInteractorImpl.
 */
package io.mbc.domain.interactors.refill.player.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.refill.player.RefillPlayerConfirmedInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject

/**
 * Both constructor parameters are only passed to BaseInteractorImpl, and the class body is empty.
 */
class RefillPlayerConfirmedInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
) : BaseInteractorImpl(localizationMediator, languageMediator), RefillPlayerConfirmedInteractor {
}
