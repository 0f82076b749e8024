/*
 * Binds the PasswordCreatedInteractor contract to the base implementation; parameters are declared
 * language first, the super call passes localization first, and Dagger resolves both by type.
 */
package io.mbc.domain.interactors.auth.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.auth.PasswordCreatedInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

internal class PasswordCreatedInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), PasswordCreatedInteractor
