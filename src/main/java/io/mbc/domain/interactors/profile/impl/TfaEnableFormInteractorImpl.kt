/*
 * Provides what the Tfa enable form needs: the secret fetched from the franchisee mediator, and
 * copying of a named value to the clipboard.
 */
package io.mbc.domain.interactors.profile.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.profile.TfaEnableFormInteractor
import io.mbc.domain.managers.ClipboardManager
import io.mbc.domain.mediators.FranchiseeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

class TfaEnableFormInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator,
    private val franchiseeMediator: FranchiseeMediator,
    private val clipboardManager: ClipboardManager
) : BaseInteractorImpl(localizationMediator, languageMediator), TfaEnableFormInteractor {

    /**
     * The return type allows null, so callers must handle a missing secret before they show or
     * copy it.
     */
    override suspend fun getTfaSecret(): String? = franchiseeMediator.getTfaSecret()

    /**
     * Unlike getTfaSecret, this does not suspend. The name and value are passed to the clipboard
     * manager unchanged.
     */
    override fun copy(name: String, value: String) {
        clipboardManager.copy(name, value)
    }
}
