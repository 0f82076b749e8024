/*
 * Supplies the sign-up success screen's state. The base view model is given the initial state, the
 * interactor and the SignUpSuccess translation group. When translations arrive, this class
 * rebuilds the localized texts from that group.
 */
package io.mbc.presentation.ui.auth.sign.up.success

import io.mbc.domain.interactors.auth.SignUpSuccessInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class SignUpSuccessViewModel @Inject constructor(
    val interactor: SignUpSuccessInteractor
) : BaseComposeViewModel<SignUpSuccessState, SignUpSuccessEffect, SignUpSuccessEvent>(
    SignUpSuccessState(),
    interactor,
    Translations.SignUpSuccess,
) {

    override fun onHandle(event: SignUpSuccessEvent) {

    }

    override fun onTranslationsReceived() {
        // Base handling runs first. Then all three texts are read with get and written in a single
        // state copy.
        super.onTranslationsReceived()
        setState {
            copy(
                localization = SignUpSuccessState.Localization(
                    title = get(Translations.SignUpSuccess.Title),
                    subtitle = get(Translations.SignUpSuccess.Subtitle),
                    loginToApp = get(Translations.SignUpSuccess.LoginToApp)
                )
            )
        }
    }

}
