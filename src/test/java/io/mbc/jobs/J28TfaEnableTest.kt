/*
 * Enables two-factor authentication through the profile component's form and code view models. The
 * form obtains a secret, which must equal the pending secret on the backend, and codes derived
 * from it are typed into the code view model. A wrong code gives WRONG_CODE, turns confirm off and
 * leaves 2FA disabled. The right code emits Enabled and turns 2FA on at the backend.
 */
package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.tfa.enable.code.TfaEnableCodeEffect
import io.mbc.presentation.ui.tfa.enable.code.TfaEnableCodeEvent
import io.mbc.presentation.ui.tfa.enable.code.TfaEnableCodeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class J28TfaEnableTest : JobTest() {

    @Test
    fun enablesTwoFactorWithTheCodeOfTheReturnedSecret() {
        val id = signIn()
        val profile = Dagger.app.main.profile.provide()
        val form = profile.tfaEnableFormViewModel
        val secret = eventually(60_000) { form.state.secret }
        backendState { assertEquals(secret, franchisee(id)!!.tfaPendingSecret) }

        val code = profile.tfaEnableCodeViewModel
        val effects = code.effects()
        // a wrong code is refused and 2FA stays off
        code.post(TfaEnableCodeEvent.CodeTextChanged(wrongTotp(secret)))
        // Confirm is clicked only after it is enabled, so the click is not posted while the form
        // would ignore it.
        eventually(60_000) { code.state.isConfirmEnabled.takeIf { it } }
        code.post(TfaEnableCodeEvent.ConfirmClicked)
        eventually(60_000) { code.state.code.errorType?.takeIf { it == TfaEnableCodeState.ErrorType.WRONG_CODE } }
        // After the refusal, confirm is off again until the code text changes. That is why the
        // right code below waits for it anew.
        assertFalse(code.state.isConfirmEnabled)
        backendState { assertFalse(franchisee(id)!!.tfaEnabled) }

        code.post(TfaEnableCodeEvent.CodeTextChanged(totp(secret)))
        eventually(60_000) { code.state.isConfirmEnabled.takeIf { it } }
        code.post(TfaEnableCodeEvent.ConfirmClicked)
        eventually(60_000) { effects.firstOrNull { it == TfaEnableCodeEffect.Enabled } }
        backendState { assertTrue(franchisee(id)!!.tfaEnabled) }
    }
}
