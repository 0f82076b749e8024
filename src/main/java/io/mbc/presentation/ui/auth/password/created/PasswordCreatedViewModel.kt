/*
 * Fills the password-created screen's state with translated texts once the base view model
 * delivers the PasswordCreated translation section. Events reach onHandle but nothing is done with
 * them.
 */
package io.mbc.presentation.ui.auth.password.created

import io.mbc.domain.interactors.auth.PasswordCreatedInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class PasswordCreatedViewModel @Inject constructor(
	interactor: PasswordCreatedInteractor,
) : BaseComposeViewModel<PasswordCreatedState, PasswordCreatedEffect, PasswordCreatedEvent>(
	initState = PasswordCreatedState(),
	interactor = interactor,
	translationSection = Translations.PasswordCreated
) {

	override fun onTranslationsReceived() {
		// Base handling runs first, then the three texts are looked up with get and put into
		// state.
		super.onTranslationsReceived()
		// copy keeps any other state fields and replaces only the localization.
		setState {
			copy(
				localization = PasswordCreatedState.Localization(
					title = get(Translations.PasswordCreated.Title),
					subtitle = get(Translations.PasswordCreated.Subtitle),
					continueText = get(Translations.PasswordCreated.Continue)
				)
			)
		}
	}

	/**
	 * Left empty, so any event sent to this screen has no effect.
	 */
	override fun onHandle(event: PasswordCreatedEvent) {
	}
}
