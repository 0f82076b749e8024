package io.mbc.jobs

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.sign.`in`.SignInEffect
import io.mbc.presentation.ui.auth.sign.`in`.SignInEvent
import io.mbc.presentation.ui.base.effects.BaseEffect
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import io.mbc.presentation.ui.profile.form.ProfileEffect
import io.mbc.presentation.ui.profile.form.ProfileEvent
import io.mbc.presentation.ui.single.SingleEffect
import io.mbc.presentation.ui.single.SingleEvent
import io.mbc.presentation.ui.single.SingleViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Base of the jobs behind a signed-in session (J27-J35): signs in through the app's own sign-in
 * chain, then sets up the main graph for the franchisee as the app does after sign-in.
 */
abstract class J27SignedIn : JobTest() {

    /** Every effect [this] view model sends from now on (effects wait for a collector). */
    protected fun <E : BaseEffect> BaseComposeViewModel<*, E, *>.effects(): List<E> {
        val list = CopyOnWriteArrayList<E>()
        viewModelScope.launch { effectsFlow.collect { list += it } }
        return list
    }

    /** Starts as SingleActivity does (remote config, translations) and sees the sign-in route. */
    protected fun start(): SingleViewModel {
        val single = Dagger.app.provide().singleViewModel
        val effects = single.effects()
        single.post(SingleEvent.Deeplink(Intent()))
        eventually(120_000) { effects.firstOrNull { it == SingleEffect.Authorization || it is SingleEffect.Main } }
        return single
    }

    /** Signs in with e-mail and password through SignInViewModel, then opens Main; returns the franchisee id. */
    protected fun signIn(email: String = "demo@cashier.test", password: String = "Demo1234"): Long {
        val single = start()
        val singleEffects = single.effects()
        val vm = Dagger.app.auth.provide().signInViewModel
        val effects = vm.effects()
        vm.post(SignInEvent.EmailTextChanged(email), SignInEvent.PasswordTextChanged(password))
        eventually(120_000) { vm.state.password.password.ifEmpty { null } }
        vm.post(SignInEvent.SignIn("test-recaptcha-token"))
        val result = eventually(120_000) { effects.filterIsInstance<SignInEffect.AuthorizationResult>().firstOrNull() }
        assertEquals(AuthResultState.Success, result.authResultState)
        single.post(SingleEvent.Authrozied)
        eventually(120_000) { singleEffects.firstOrNull { it is SingleEffect.Main } }
        return synchronized(backend.state) { backend.state.franchiseeByEmail(email)!!.id }
    }
}

class J27ProfileTest : J27SignedIn() {

    @Test
    fun viewCopyIdChangePhoneSmsAndLogout() {
        val id = signIn()
        val vm = Dagger.app.main.profile.provide().profileViewModel
        val effects = vm.effects()
        eventually(60_000) { vm.state.takeIf { it.email == "demo@cashier.test" && it.franchiseeId == "F$id" } }
        assertEquals("12025550123", vm.state.phone.phone)

        vm.post(ProfileEvent.FranchiseeIdCopyClicked)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        eventually(60_000) { clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.takeIf { it == "F$id" } }

        var focusCleared = false
        vm.post(ProfileEvent.PhoneTextChanged("4915112345678"))
        eventually(60_000) { vm.state.phone.phone.takeIf { it == "4915112345678" } }
        vm.post(ProfileEvent.PhoneSaveClicked { focusCleared = true })
        eventually(60_000) { focusCleared.takeIf { it } }
        val franchisee = backend.state.franchisee(id)!!
        synchronized(backend.state) {
            assertEquals("+49", franchisee.phoneCode)
            assertEquals("15112345678", franchisee.phoneNumber)
        }

        val smsBefore = synchronized(backend.state) { franchisee.smsNotifications }
        vm.post(ProfileEvent.SmsNotificationChanged(!smsBefore))
        eventually(60_000) { vm.state.isSmsNotificationsEnabled.takeIf { it == !smsBefore } }
        assertEquals(!smsBefore, synchronized(backend.state) { franchisee.smsNotifications })

        vm.post(ProfileEvent.Logout)
        eventually(60_000) { effects.firstOrNull { it == ProfileEffect.RestartApp } }
        assertFalse(synchronized(backend.state) { franchisee.firebaseTokens.isNotEmpty() })
    }

    @Test
    fun invalidPhoneIsRefusedByTheForm() {
        val id = signIn()
        val vm = Dagger.app.main.profile.provide().profileViewModel
        eventually(60_000) { vm.state.email.ifEmpty { null } }
        vm.post(ProfileEvent.PhoneTextChanged("4912"))
        eventually(60_000) { vm.state.phone.phone.takeIf { it == "4912" } }
        vm.post(ProfileEvent.PhoneSaveClicked { })
        val error = eventually(60_000) { vm.state.phone.error }
        assertNotNull(error)
        assertTrue(error!!.isNotBlank())
        synchronized(backend.state) { assertEquals("2025550123", backend.state.franchisee(id)!!.phoneNumber) }
    }
}
