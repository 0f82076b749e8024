/*
 * Supplies the connection-absent screen with its texts: the base class starts from an empty state
 * with the interactor and the ConnectionAbsent translation group, and the override copies the
 * title, subtitle and settings translations into state.
 */
package io.mbc.presentation.ui.general.connection.absent

import io.mbc.domain.interactors.general.ConnectionAbsentInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class ConnectionAbsentViewModel @Inject constructor(
    interactor: ConnectionAbsentInteractor,
) : BaseComposeViewModel<
        ConnectionAbsentState,
        ConnectionAbsentEffect,
        ConnectionAbsentEvent
>(
    ConnectionAbsentState(),
    interactor,
    Translations.ConnectionAbsent
) {

    // The only event has no data, and handling it changes nothing.
    override fun onHandle(event: ConnectionAbsentEvent) {
    }

    override fun onTranslationsReceived() {
        // The base handling runs before the localization is swapped in.
        super.onTranslationsReceived()
        setState {
            copy(
                localization = ConnectionAbsentState.Localization(
                    title = get(Translations.ConnectionAbsent.Title),
                    subtitle = get(Translations.ConnectionAbsent.Subtitle),
                    settings = get(Translations.ConnectionAbsent.Settings)
                )
            )
        }
    }
}
