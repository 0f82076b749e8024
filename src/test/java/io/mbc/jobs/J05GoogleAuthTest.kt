package io.mbc.jobs

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.single.SingleActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** J5: sign in / sign up with Google, with the ID token of the device's Google account. */
class J05GoogleAuthTest : AuthJobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    /** On the sign-up screen, "Sign in with Google" signs the device's account up: a new franchisee who creates a password. */
    @Test
    fun signsUpWithGoogleThenMustCreatePassword() {
        ActivityScenario.launch(SingleActivity::class.java).use {
            rule.click(hasText(Translations.SignIn.SignUp.mockValue, ignoreCase = true))
            rule.waitGone(hasText(Translations.SignIn.ForgotPassword.mockValue, ignoreCase = true))
            rule.click(hasText(Translations.SignUp.SignInWithGoogle.mockValue, ignoreCase = true))
            rule.waitFor(hasText(Translations.PasswordCreate.Title.mockValue))
        }
        assertTrue(backendState { franchiseeByEmail(GOOGLE_ACCOUNT)!!.googleLinked })
    }
}
