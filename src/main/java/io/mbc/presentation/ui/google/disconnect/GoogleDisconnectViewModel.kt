/*
 * Drives the Google disconnect popup. It logs the opened event when it is created and fills the
 * localized texts once translations arrive. It stores the email from the Data event. On the
 * disconnect click it runs the interactor's disconnect and then emits Success. Cancel only logs an
 * analytics event here.
 */
package io.mbc.presentation.ui.google.disconnect

import androidx.lifecycle.viewModelScope
import io.mbc.domain.interactors.profile.GoogleDisconnectInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class GoogleDisconnectViewModel @Inject constructor(
    private val interactor: GoogleDisconnectInteractor,
) : BaseComposeViewModel<GoogleDisconnectState, GoogleDisconnectEffect, GoogleDisconnectEvent>(
    GoogleDisconnectState(), interactor, Translations.GoogleDisconnect,
) {

    /*
     * Init
     */

    init {
        // Runs once per view model instance, since init runs only at creation, so the opened event
        // is not repeated while the model survives.
        viewModelScope.launch {
            interactor.sendAnalyticEvent(GoogleDisconnectAnalyticEvent.Opened)
        }
    }

    /*
     * Handle
     */

    override fun onHandle(event: GoogleDisconnectEvent) {
        when (event) {
            is GoogleDisconnectEvent.Data -> setData(event)
            is GoogleDisconnectEvent.DisconnectClicked -> onDisconnectClicked(event)
            is GoogleDisconnectEvent.CancelClicked -> onCancelClicked(event)
        }
    }

    /*
     * Translations received
     */

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        // Runs after the base handling in super. Each text is looked up by its translation key
        // through get and replaces the whole Localization at once.
        setState {
            copy(
                localization = GoogleDisconnectState.Localization(
                    title = get(Translations.GoogleDisconnect.Title),
                    subtitle = get(Translations.GoogleDisconnect.Subtitle),
                    disconnectGoogle = get(Translations.GoogleDisconnect.DisconnectGoogle),
                    cancel = get(Translations.GoogleDisconnect.Cancel),
                )
            )
        }
    }

    /*
     * Data
     */

    private fun setData(event: GoogleDisconnectEvent.Data) {
        setState {
            copy(email = event.email)
        }
    }

    /*
     * Disconnect clicked
     */

    private fun onDisconnectClicked(event: GoogleDisconnectEvent.DisconnectClicked) {
        // Logged before the call starts, so the click is recorded even if the disconnect fails.
        interactor.sendAnalyticEvent(GoogleDisconnectAnalyticEvent.DisconnectClicked)
        // The disconnect goes through the base execute helper, which receives the event and false.
        // Success is sent from the block passed to subscribe, and the call's result is not used.
        execute(event, false) {
            interactor.disconnectGoogle()
        }.subscribe {
            send(GoogleDisconnectEffect.Success)
        }
    }

    /*
     * Cancel clicked
     */

    private fun onCancelClicked(event: GoogleDisconnectEvent.CancelClicked) {
        // Only analytics is sent. The state is not changed and no effect is emitted.
        interactor.sendAnalyticEvent(GoogleDisconnectAnalyticEvent.CancelClicked)
    }

}
