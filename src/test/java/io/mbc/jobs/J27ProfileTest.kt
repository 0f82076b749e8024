/*
 * Exercises the profile view model against the backend after sign-in. It checks the state filled
 * from the franchisee, copies the id to the Robolectric clipboard, saves a phone that the backend
 * splits into code and number, toggles the SMS flag and logs out. The second class changes the
 * backend before signing in, so it keeps a backend and app graph of its own. Each step posts
 * events, then polls the view model state or the backend until the expected value appears.
 */
package io.mbc.jobs

import android.content.ClipboardManager
import android.content.Context
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.profile.form.ProfileEffect
import io.mbc.presentation.ui.profile.form.ProfileEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J27: the profile shows the franchisee, copies its id, saves a new phone and the SMS setting, and logs out. */
class J27ProfileTest : JobTest() {

    @Test
    fun viewCopyIdChangePhoneSmsAndLogout() {
        val id = signIn()
        val vm = Dagger.app.main.profile.provide().profileViewModel
        val effects = vm.effects()
        // The franchisee id is shown as "F" followed by the numeric id from signIn, e.g. F7 for id
        // 7.
        eventually(60_000) { vm.state.takeIf { it.email == "demo@cashier.test" && it.franchiseeId == "F$id" } }
        // The backend keeps the number 2025550123 on its own (see the invalid-phone test), while
        // the state shows 12025550123, the code's digits followed by the number.
        assertEquals("12025550123", vm.state.phone.phone)

        vm.post(ProfileEvent.FranchiseeIdCopyClicked)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        eventually(60_000) { clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.takeIf { it == "F$id" } }

        // Set only by the save callback, so it is the signal that the save has been handled.
        var focusCleared = false
        vm.post(ProfileEvent.PhoneTextChanged("4915112345678"))
        eventually(60_000) { vm.state.phone.phone.takeIf { it == "4915112345678" } }
        vm.post(ProfileEvent.PhoneSaveClicked { focusCleared = true })
        eventually(60_000) { focusCleared.takeIf { it } }
        val franchisee = backendState { franchisee(id)!! }
        // The entered 4915112345678 arrives at the backend split into +49 and 15112345678, so the
        // save separates the country code instead of storing the raw digits.
        backendState {
            assertEquals("+49", franchisee.phoneCode)
            assertEquals("15112345678", franchisee.phoneNumber)
        }

        // The flag is toggled from whatever the backend holds, so the test works from either
        // starting value.
        val smsBefore = backendState { franchisee.smsNotifications }
        vm.post(ProfileEvent.SmsNotificationChanged(!smsBefore))
        eventually(60_000) { vm.state.isSmsNotificationsEnabled.takeIf { it == !smsBefore } }
        assertEquals(!smsBefore, backendState { franchisee.smsNotifications })

        // Sign-in links the push token in the background; logout unlinks it once that has landed
        eventually(60_000) { backendState { franchisee.firebaseTokens.takeIf { it.isNotEmpty() } } }
        vm.post(ProfileEvent.Logout)
        eventually(60_000) { effects.firstOrNull { it == ProfileEffect.RestartApp } }
        // Logout must have removed the push token that the wait above saw arrive.
        assertFalse(backendState { franchisee.firebaseTokens.isNotEmpty() })
    }

    @Test
    fun invalidPhoneIsRefusedByTheForm() {
        val id = signIn()
        val vm = Dagger.app.main.profile.provide().profileViewModel
        // A non-empty email means the profile has loaded before the phone is edited.
        eventually(60_000) { vm.state.email.ifEmpty { null } }
        vm.post(ProfileEvent.PhoneTextChanged("4912"))
        eventually(60_000) { vm.state.phone.phone.takeIf { it == "4912" } }
        vm.post(ProfileEvent.PhoneSaveClicked { })
        val error = eventually(60_000) { vm.state.phone.error }
        assertNotNull(error)
        assertTrue(error!!.isNotBlank())
        // The backend still holds the original number, so the refused phone was never saved.
        backendState { assertEquals("2025550123", franchisee(id)!!.phoneNumber) }
    }
}

/**
 * J27 with a phone code but no number on the server; a class of its own, as the tests of a class
 * share the backend and the app graph.
 */
class J27ProfileNoPhoneNumberTest : JobTest() {

    @Test
    fun signInAndProfileWorkWithAPhoneCodeButNoNumber() {
        // The number is cleared before signIn, so the app's first profile load already sees a code
        // with no number.
        backendState { franchiseeByEmail("demo@cashier.test")!!.phoneNumber = null }
        signIn()
        val vm = Dagger.app.main.profile.provide().profileViewModel
        eventually(60_000) { vm.state.takeIf { it.email == "demo@cashier.test" } }
        // With no number on the server, the phone field is empty rather than showing the code
        // alone.
        assertEquals("", vm.state.phone.phone)
    }
}
