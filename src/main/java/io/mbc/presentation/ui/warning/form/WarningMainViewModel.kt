/*
 * Drives the warning screen: on creation it requests the warning list and reports an opened
 * analytic event, then routes each UI event to a handler that updates state or emits a one-shot
 * effect. The fetched list is stored in state and then passed back to the interactor to be marked
 * as read. When translations arrive, they fill the state's localization block, and the support and
 * close handlers reuse the same translation keys as analytic labels. Swipe-to-dismiss emits the
 * same Close effect as the close button but sends no analytic event.
 */
package io.mbc.presentation.ui.warning.form

import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.interactors.general.WarningMainInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList

class WarningMainViewModel @Inject constructor(
    private val interactor: WarningMainInteractor
) : BaseComposeViewModel<WarningMainState, WarningMainEffect, WarningMainEvent>(
    initState = WarningMainState(),
    interactor = interactor,
    translationSection = Translations.WarningForm
) {

    init {
        postExt(WarningMainEvent.Warnings)
        interactor.sendAnalyticEvent(AnalyticEvent.Warning.Opened)
    }

    override fun onHandle(event: WarningMainEvent) {
        when (event) {
            is WarningMainEvent.Warnings -> getWarnings(event)
            is WarningMainEvent.CloseClicked -> onCloseClicked(event)
            is WarningMainEvent.SupportClicked -> onSupportClicked(event)
            is WarningMainEvent.SwipedToDismiss -> onSwipedToDismiss(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(localization = WarningMainState.Localization(
                title = get(Translations.WarningForm.Title),
                subtitle = get(Translations.WarningForm.Subtitle),
                description = get(Translations.WarningForm.Description),
                support = get(Translations.WarningForm.Support),
                closeAfter = get(Translations.WarningForm.CloseAfter),
                close = get(Translations.WarningForm.Close),
            ))
        }
    }

    private fun getWarnings(event: WarningMainEvent.Warnings) {
        // The read-marking call is nested in the fetch callback, so it runs only after the list
        // arrives and receives exactly the list just placed into state.
        event.execute {
            interactor.getWarnings()
        }.noLoading().subscribe {
            setState { copy(warningList = it.toPersistentList()) }
            event.execute {
                interactor.markWarningsAsRead(it)
            }.noLoading().complete()
        }
    }

    private fun onSupportClicked(event: WarningMainEvent.SupportClicked) {
        send(WarningMainEffect.Support)
        // The analytic label is the translated button text, so the value sent depends on the
        // current language.
        interactor.sendAnalyticEvent(AnalyticEvent.Warning.Support(get(Translations.WarningForm.Support)))
    }

    private fun onCloseClicked(event: WarningMainEvent.CloseClicked) {
        send(WarningMainEffect.Close)
        interactor.sendAnalyticEvent(AnalyticEvent.Warning.Closed(get(Translations.WarningForm.Close)))
    }

    private fun onSwipedToDismiss(event: WarningMainEvent.SwipedToDismiss) {
        send(WarningMainEffect.Close)
    }
}
