package io.mbc.jobs

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import backend.State
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.sign.`in`.SignInEffect
import io.mbc.presentation.ui.auth.sign.`in`.SignInEvent
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import io.mbc.presentation.ui.single.SingleEffect
import io.mbc.presentation.ui.single.SingleEvent
import io.mbc.presentation.ui.single.SingleViewModel
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/** Job tests that need the demo franchisee signed in, as the app's sign-in chain does it. */
abstract class J2xSignedInTest : JobTest() {

    /** Pages of [flow] as a list on screen would load them. */
    protected fun <T : Any> BaseComposeViewModel<*, *, *>.present(pages: Flow<Flow<PagingData<T>>>): PagingDataPresenter<T> {
        val presenter = object : PagingDataPresenter<T>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = Unit
        }
        viewModelScope.launch {
            pages.distinctUntilChanged().collectLatest { flow -> flow.collectLatest { presenter.collectFrom(it) } }
        }
        return presenter
    }

    /** [eventually], moving the main looper's clock on, so delayed work on the main thread runs too. */
    private fun <T : Any> awaitSignIn(block: () -> T?): T = eventually(300_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        block()
    }

    /** Starts as SingleActivity does, signs in with the demo account and inits the main graph. */
    protected fun signIn(): SingleViewModel {
        val single: SingleViewModel = Dagger.app.provide().singleViewModel
        val singleEffects = single.effects()
        single.post(SingleEvent.Deeplink(Intent()))
        awaitSignIn { singleEffects.firstOrNull { it is SingleEffect.Authorization || it is SingleEffect.Main } }
        val signIn = Dagger.app.auth.provide().signInViewModel
        val effects = signIn.effects()
        signIn.post(SignInEvent.EmailTextChanged(State.DEMO_EMAIL), SignInEvent.PasswordTextChanged(State.DEMO_PASSWORD))
        signIn.post(SignInEvent.SignIn("test-token"))
        awaitSignIn { effects.firstOrNull { it == SignInEffect.AuthorizationResult(AuthResultState.Success) } }
        val mainCount = singleEffects.count { it is SingleEffect.Main }
        single.post(SingleEvent.Authrozied)
        awaitSignIn { singleEffects.count { it is SingleEffect.Main }.takeIf { it > mainCount } }
        return single
    }
}
