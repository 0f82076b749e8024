package io.mbc.jobs

import android.content.Intent
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.sign.`in`.SignInEvent
import io.mbc.presentation.ui.single.SingleEffect
import io.mbc.presentation.ui.single.SingleEvent
import kotlinx.coroutines.launch

/** Shared steps of the app-wide job tests (J2, J3, J36, J37, J39). */
abstract class SystemJobTest : JobTest() {

    /**
     * The launcher's start (remote config, language, translations, routing) as SingleActivity posts
     * it; returns the effects, which hold the routing.
     */
    protected fun launch(intent: Intent = Intent()): List<Any> {
        val vm = Dagger.app.provide().singleViewModel
        val effects = vm.effects()
        vm.post(SingleEvent.Deeplink(intent))
        eventually { effects.firstOrNull { it == SingleEffect.Authorization || it is SingleEffect.Main } }
        return effects
    }

    /** Signs the seeded demo cashier in on the sign-in screen's view model; returns its effects. */
    protected fun signInDemo(recaptchaToken: String = "stand-in-token-sing_in"): List<Any> {
        val vm = Dagger.app.auth.provide().signInViewModel
        val effects = vm.effects()
        vm.post(SignInEvent.EmailTextChanged("demo@cashier.test"), SignInEvent.PasswordTextChanged("Demo1234"))
        vm.post(SignInEvent.SignIn(recaptchaToken))
        return effects
    }
}
