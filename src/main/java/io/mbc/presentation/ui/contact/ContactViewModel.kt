/*
 * Drives the contact screen: subscribes to badge counts on creation, fills state from translations
 * when they arrive, and turns menu clicks into a Menu effect.
 */
package io.mbc.presentation.ui.contact

import io.mbc.domain.interactors.contact.ContactInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.extensions.badge.totalCount
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject

class ContactViewModel @Inject constructor(
    private val interactor: ContactInteractor,
) : BaseComposeViewModel<ContactState, ContactEffect, ContactEvent>(
    ContactState(),
    interactor,
    Translations.Contact,
) {

    /**
     * Posts Badge at construction so that onHandle starts the badge subscription without any UI
     * action.
     */
    init {
        postExt(ContactEvent.Badge)
    }

    override fun onHandle(event: ContactEvent) {
        when (event) {
            is ContactEvent.Badge -> subscribeBadge(event)
            is ContactEvent.MenuClicked -> onMenuClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        // The labels, the address and the bot username all come from translations, so they stay
        // empty until this runs.
        setState { copy(
            localization = ContactState.Localization(
                title = get(Translations.Contact.Title),
                email = get(Translations.Contact.Email),
                telegram = get(Translations.Contact.Telegram),
            ),
            email = get(Translations.Contact.EmailAddress),
            telegram = get(Translations.Contact.TelegramBotUsername),
        ) }
    }

    private fun subscribeBadge(event: ContactEvent.Badge) {
        execute(event, interactor.subscribeBadge()).noLoading().subscribe {
            // The badge shows only when the total is positive: a total of 0 hides it, and 3 shows
            // it.
            setState { copy(isBadgeVisible = it.totalCount > 0) }
        }
    }

    private fun onMenuClicked(event: ContactEvent.MenuClicked) = send(ContactEffect.Menu)
}
