/*
 * Gives the backend a 2FA secret after sign-in, then drives the disable form view model. It posts
 * the password and a code computed from that secret. Once confirm is enabled, the click must emit
 * Disabled and leave 2FA off at the backend.
 */
package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.tfa.disable.form.TfaDisableFormEffect
import io.mbc.presentation.ui.tfa.disable.form.TfaDisableFormEvent
import org.junit.Assert.assertFalse
import org.junit.Test

class J29TfaDisableTest : JobTest() {

    @Test
    fun disablesTwoFactorWithCodeAndPassword() {
        val id = signIn()
        val secret = "JBFHX9CSUMMI2IFV"
        // 2FA switched on after this session began (e.g. on another device)
        backendState { franchisee(id)!!.tfaSecret = secret }

        val vm = Dagger.app.main.profile.provide().tfaDisableFormViewModel
        val effects = vm.effects()
        vm.post(TfaDisableFormEvent.PasswordTextChanged("Demo1234"))
        // Waiting for the password in the state ensures it has landed before the code is posted
        // and confirm is checked.
        eventually(60_000) { vm.state.password.ifEmpty { null } }
        vm.post(TfaDisableFormEvent.CodeTextChanged(totp(secret)))
        eventually(60_000) { vm.state.isConfirmEnabled.takeIf { it } }
        vm.post(TfaDisableFormEvent.ConfirmClicked)
        eventually(60_000) { effects.firstOrNull { it == TfaDisableFormEffect.Disabled } }
        backendState { assertFalse(franchisee(id)!!.tfaEnabled) }
    }
}
