package io.mbc.jobs

import backend.State
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.home.HomeState
import io.mbc.presentation.ui.main.home.HomeViewModel
import io.mbc.presentation.ui.auth.sign.`in`.SignInEffect
import io.mbc.presentation.ui.auth.sign.`in`.SignInEvent
import io.mbc.presentation.ui.single.SingleActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric

/**
 * Base of the jobs behind sign-in: starts the app (SingleActivity, which loads remote config and
 * translations and brings the process to the foreground), signs the demo account in through the
 * SignInViewModel, then sets up the main graph for its franchisee as SingleViewModel does.
 */
abstract class CashpointJobTest : JobTest() {

    protected fun signIn(): Long {
        Robolectric.buildActivity(SingleActivity::class.java).setup()
        val signIn = Dagger.app.auth.provide().signInViewModel
        val effects = signIn.effects()
        eventually(120_000) { true.takeIf { signIn.isTranslationsUploaded() } }
        signIn.post(SignInEvent.EmailTextChanged(State.DEMO_EMAIL), SignInEvent.PasswordTextChanged("Demo1234"))
        signIn.post(SignInEvent.SignInClicked)
        eventually { effects.firstOrNull { it == SignInEffect.Recaptcha } }
        signIn.post(SignInEvent.SignIn(recaptchaToken = "test-token"))
        val result = runCatching { eventually(120_000) { effects.filterIsInstance<SignInEffect.AuthorizationResult>().firstOrNull() } }
            .getOrElse { throw AssertionError("sign-in gave $effects", it) }
        assertEquals(AuthResultState.Success, result.authResultState)
        Dagger.app.main.init(State.DEMO_ID)
        return State.DEMO_ID
    }

    /** Plays the other side through the backend's /_stub/ routes. */
    protected fun stub(path: String, json: String) {
        val request = Request.Builder().url(backend.baseUrl + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.toString() } }
    }
}

/** The page of cashpoint [id] on the Home pager, once it is there. */
internal fun HomeViewModel.page(id: Long): HomeState.PagerItem.Cashpoint? =
    state.pagerList.filterIsInstance<HomeState.PagerItem.Cashpoint>().firstOrNull { it.cashpointId == id }
