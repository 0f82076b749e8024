/*
 * Feeds the interactor and the PasswordRecoverySuccess translation section into the base compose
 * view model, starting from a default state. When the base class reports that translations
 * arrived, the override reads four keys from that section and pushes them into state through
 * setState. Events are accepted but do nothing.
 */
package io.mbc.presentation.ui.auth.password.recovery.success

import io.mbc.domain.interactors.password.PasswordRecoverySuccessInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class PasswordRecoverySuccessViewModel @Inject constructor(
    interactor: PasswordRecoverySuccessInteractor
) : BaseComposeViewModel<PasswordRecoverySuccessState, PasswordRecoverySuccessEffect,
        PasswordRecoverySuccessEvent>(
    initState = PasswordRecoverySuccessState(),
    interactor = interactor,
    translationSection = Translations.PasswordRecoverySuccess
) {

    override fun onTranslationsReceived() {
        // The base class's handling runs first, before this screen's state is updated.
        super.onTranslationsReceived()

        // The four texts are swapped in together, so state never mixes old and new translations.
        setState {
            copy(
                localization = PasswordRecoverySuccessState.Localization(
                    title = get(Translations.PasswordRecoverySuccess.Title),
                    subtitle = get(Translations.PasswordRecoverySuccess.Subtitle),
                    description = get(Translations.PasswordRecoverySuccess.Description),
                    continueText = get(Translations.PasswordRecoverySuccess.Continue)
                )
            )
        }
    }

    override fun onHandle(event: PasswordRecoverySuccessEvent) {
    }
}
