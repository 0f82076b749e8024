/*
 * Fills the blocked-account state with localized text: the base view model gets the empty initial
 * state, the interactor and the AccountBlocked translation group, and when onTranslationsReceived
 * runs, each string is looked up and copied into state.
 */
package io.mbc.presentation.ui.account.blocked

import io.mbc.domain.interactors.auth.AccountBlockedInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class AccountBlockedViewModel @Inject constructor(
    interactor: AccountBlockedInteractor,
) : BaseComposeViewModel<AccountBlockedState, AccountBlockedEffect, AccountBlockedEvent>(
    AccountBlockedState(),
    interactor,
    Translations.AccountBlocked
) {
    override fun onTranslationsReceived() {
        // Runs the base handling first, and only then replaces the localization.
        super.onTranslationsReceived()
        setState {
            // copy keeps every other state field, while the whole Localization is rebuilt, so all
            // six strings change in one state update.
            copy(
                localization = AccountBlockedState.Localization(
                    title = get(Translations.AccountBlocked.Title),
                    subtitleFranchiseeBlocked = get(Translations.AccountBlocked.SubtitleFranchiseeDisabled),
                    subtitleVerificationRejected = get(Translations.AccountBlocked.SubtitleVerificationRejected),
                    infoEmail = get(Translations.AccountBlocked.InfoEmail),
                    continueText = get(Translations.AccountBlocked.Continue),
                    serviceRules = get(Translations.AccountBlocked.ServiceRules)
                )
            )
        }
    }

    /**
     * Every event is ignored, so no event changes state or emits an effect.
     */
    override fun onHandle(event: AccountBlockedEvent) {
    }
}
