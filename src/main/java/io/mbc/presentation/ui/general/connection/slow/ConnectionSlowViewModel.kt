/*
 * Drives the slow-connection screen: it starts from an all-default state and hands the interactor
 * and the ConnectionSlow translation group to the base view model. When translations are received,
 * it copies the three texts into the state.
 */
package io.mbc.presentation.ui.general.connection.slow

import io.mbc.domain.interactors.general.ConnectionSlowInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject

class ConnectionSlowViewModel @Inject constructor(interactor: ConnectionSlowInteractor) :
        BaseComposeViewModel<ConnectionSlowState, ConnectionSlowEffect, ConnectionSlowEvent>(
                ConnectionSlowState(),
                interactor,
                Translations.ConnectionSlow
        ) {
    /**
     * Runs the base handler first, then replaces localization in one setState, so all three texts
     * change together.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                    localization = ConnectionSlowState.Localization(
                            title = get(Translations.ConnectionSlow.Title),
                            subtitle = get(Translations.ConnectionSlow.Subtitle),
                            tryAgain = get(Translations.ConnectionSlow.TryAgain),
                    )
            )
        }
    }

    override fun onHandle(event: ConnectionSlowEvent) {
    }
}
