/*
 * After sign-in, the contact view model must show the support e-mail and the Telegram bot name
 * from the translations' mock values, checked once its e-mail is no longer empty.
 */
package io.mbc.jobs

import io.mbc.domain.translation.Translations
import io.mbc.presentation.dagger.Dagger
import org.junit.Assert.assertEquals
import org.junit.Test

class J34ContactsTest : JobTest() {

    @Test
    fun showsSupportEmailAndTelegramBot() {
        signIn()
        val vm = Dagger.app.main.contact.provide().contactViewModel
        eventually(60_000) { vm.state.email.ifEmpty { null } }
        assertEquals(Translations.Contact.EmailAddress.mockValue, vm.state.email)
        assertEquals(Translations.Contact.TelegramBotUsername.mockValue, vm.state.telegram)
    }
}
