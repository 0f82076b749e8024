/*
 * Backs a confirmation dialog for deleting a support chat file. Translations fill the localized
 * texts. A Data event stores the file name and starts two background loads, one for the Webim
 * session and one for the message. A delete click passes that message to the session's delete call
 * and sends Success when it succeeds.
 */
package io.mbc.presentation.ui.main.support.file.delete

import io.mbc.domain.entities.data.webim.WebimMessage
import io.mbc.domain.interactors.webim.SupportFileDeleteInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.extensions.webim.deleteMessage
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import ru.webim.android.sdk.WebimSession

class SupportFileDeleteViewModel @Inject constructor(
    private val interactor: SupportFileDeleteInteractor,
) : BaseComposeViewModel<SupportFileDeleteState, SupportFileDeleteEffect, SupportFileDeleteEvent>(
    initState = SupportFileDeleteState(),
    interactor = interactor,
    translationSection = Translations.SupportFileDelete,
) {
    /**
     * Stays null until the session subscription in setData delivers a value; onDeleteClicked does
     * nothing while it is null.
     */
    private var webimSession: WebimSession? = null
    /**
     * Stays null until getMessage in setData delivers the message with the event's id.
     */
    private var webimMessage: WebimMessage? = null

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        // Rebuilds the whole Localization from the SupportFileDelete section, so all four texts
        // change together.
        setState {
            copy(
                localization = SupportFileDeleteState.Localization(
                    title = get(Translations.SupportFileDelete.Title),
                    subtitle = get(Translations.SupportFileDelete.Subtitle),
                    delete = get(Translations.SupportFileDelete.Delete),
                    cancel = get(Translations.SupportFileDelete.Cancel),
                )
            )
        }
    }

    override fun onHandle(event: SupportFileDeleteEvent) {
        when (event) {
            is SupportFileDeleteEvent.Data -> setData(event)
            is SupportFileDeleteEvent.DeleteClicked -> onDeleteClicked(event)
        }
    }

    private fun setData(event: SupportFileDeleteEvent.Data) {
        setState { copy(fileName = event.fileName) }
        // Each session value delivered replaces the stored one. noLoading keeps this load from
        // showing a loading state.
        execute(event, interactor.subscribeWebimSession())
            .noLoading()
            .subscribe { webimSession = it }
        execute(event) { interactor.getMessage(event.messageId) }
            .noLoading()
            .subscribe { webimMessage = it }
    }

    private fun onDeleteClicked(event: SupportFileDeleteEvent.DeleteClicked) {
        // If a delete click comes before both loads have delivered, it returns here without
        // sending any effect.
        val message = webimMessage ?: return
        val session = webimSession ?: return
        // Success callback is the second argument; the error callback keeps its default.
        session.deleteMessage(message, {
            send(SupportFileDeleteEffect.Success)
        })
    }
}
