/*
 * Marks the franchisee as linked to Google at the backend, then drives the disconnect view model
 * with the account's e-mail and a click. It expects a Success effect and the link removed on the
 * backend.
 */
package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.google.disconnect.GoogleDisconnectEffect
import io.mbc.presentation.ui.google.disconnect.GoogleDisconnectEvent
import org.junit.Assert.assertFalse
import org.junit.Test

class J30GoogleDisconnectTest : JobTest() {

    @Test
    fun disconnectsTheGoogleAccount() {
        val id = signIn()
        backendState { franchisee(id)!!.googleLinked = true }

        val vm = Dagger.app.main.profile.provide().googleDisconnectViewModel
        val effects = vm.effects()
        vm.post(GoogleDisconnectEvent.Data("demo@cashier.test"))
        vm.post(GoogleDisconnectEvent.DisconnectClicked)
        eventually(60_000) { effects.firstOrNull { it == GoogleDisconnectEffect.Success } }
        backendState { assertFalse(franchisee(id)!!.googleLinked) }
    }
}
