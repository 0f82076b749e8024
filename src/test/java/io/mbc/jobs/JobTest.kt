package io.mbc.jobs

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import backend.BackendServer
import backend.State
import io.mbc.core_ui.extensions.platform.getConnectivityManager
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.services.FirebaseService
import io.mbc.presentation.ui.auth.sign.`in`.SignInEffect
import io.mbc.presentation.ui.auth.sign.`in`.SignInEvent
import io.mbc.presentation.ui.auth.sign.`in`.SignInViewModel
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import io.mbc.presentation.ui.single.SingleEffect
import io.mbc.presentation.ui.single.SingleEvent
import io.mbc.presentation.ui.single.SingleViewModel
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import host.AndroidKeyStoreStandIn
import host.GoogleAccountStandIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The reCAPTCHA token the tests hand back when the sign-in screens ask for one. */
internal const val RECAPTCHA = "recaptcha-token"

/** The device's Google account (see GoogleAccountStandIn): nobody at the stand-in backend has it yet. */
internal const val GOOGLE_ACCOUNT = "google.new@cashier.test"

/** The push token Firebase Messaging gives the app at its first start (see [JobTest.pushToken]). */
internal const val PUSH_TOKEN = "fcm-host-token"

/** Collects the screen effects and the general effects of [this] view model, as its screen does. */
internal fun BaseComposeViewModel<*, *, *>.effects(): List<Any> {
    val list = CopyOnWriteArrayList<Any>()
    viewModelScope.launch { effectsFlow.collect { list += it } }
    viewModelScope.launch { effectsGeneralFlow.collect { list += it } }
    return list
}

/**
 * Base of the job tests: the program as the manifest starts it (App, its Dagger graph), under
 * Robolectric, against the stand-in backend that the remote-config stand-in points at.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class JobTest {

    /**
     * The connected network a device has (Wi-Fi with internet access), which Robolectric's active
     * network lacks until the host sets it; outermost, so it is there before a rule starts an activity.
     */
    @get:Rule(order = Int.MIN_VALUE)
    val connectedNetwork = object : ExternalResource() {
        override fun before() {
            val connectivity = RuntimeEnvironment.getApplication().getConnectivityManager()
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }
    }

    /**
     * The push token that Google Play services give a new install as it first starts, through the
     * messaging service's onNewToken; nothing gives it here. Before any activity starts, as above.
     */
    @get:Rule(order = Int.MIN_VALUE + 1)
    val pushToken = object : ExternalResource() {
        override fun before() = Robolectric.setupService(FirebaseService::class.java).onNewToken(PUSH_TOKEN)
    }

    /**
     * What Android does with the manifest and Robolectric, the host here, leaves undone: it creates
     * the content providers (FirebaseInitProvider, androidx.startup) as the process starts, and hands
     * a bound service's binder to whoever binds it (Firebase Sessions binds SessionLifecycleService).
     */
    @Before
    fun startManifestComponents() {
        val app = RuntimeEnvironment.getApplication()
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        val service = Robolectric.setupService(Class.forName(sessions.className).asSubclass(Service::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(sessions, service.onBind(Intent().setComponent(sessions)))
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority) }
    }

    /**
     * Runs the main looper until [block] gives a non-null value, or fails after [timeoutMs]. The
     * looper's clock moves with real time, so delayed work on the main thread comes due.
     */
    protected fun <T : Any> eventually(timeoutMs: Long = 15_000, block: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            block()?.let { return it }
            check(System.currentTimeMillis() < end) { "not reached in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /** Reads or sets the stand-in backend's state, as its routes do (under its lock). */
    internal fun <T> backendState(block: backend.State.() -> T): T = synchronized(backend.state) { backend.state.block() }

    /**
     * The launcher's start as SingleActivity posts it (remote config, language, translations, then
     * routing); returns its view model and its effects, which hold the route.
     */
    protected fun launch(intent: Intent = Intent()): Pair<SingleViewModel, List<Any>> {
        val single = Dagger.app.provide().singleViewModel
        val effects = single.effects()
        single.post(SingleEvent.Deeplink(intent))
        eventually(120_000) { effects.firstOrNull { it == SingleEffect.Authorization || it is SingleEffect.Main } }
        return single to effects
    }

    /** Types the credentials on the sign-in screen, passes reCAPTCHA with [recaptcha] and returns the VM and its effects. */
    protected fun signInOnScreen(email: String, password: String, recaptcha: String = RECAPTCHA): Pair<SignInViewModel, List<Any>> {
        val vm = Dagger.app.auth.provide().signInViewModel
        val effects = vm.effects()
        vm.post(SignInEvent.EmailTextChanged(email), SignInEvent.PasswordTextChanged(password), SignInEvent.SignInClicked)
        eventually { effects.firstOrNull { it == SignInEffect.Recaptcha } }
        vm.post(SignInEvent.SignIn(recaptcha))
        return vm to effects
    }

    /**
     * Starts, signs [email] in and opens Main as SingleActivity does after a sign-in (the main graph
     * set up for the franchisee); returns the franchisee id.
     */
    protected open fun signIn(email: String = State.DEMO_EMAIL, password: String = State.DEMO_PASSWORD): Long {
        val (single, singleEffects) = launch()
        val (_, effects) = signInOnScreen(email, password)
        val result = eventually(120_000) { effects.filterIsInstance<SignInEffect.AuthorizationResult>().firstOrNull() }
        assertEquals(AuthResultState.Success, result.authResultState)
        val mains = singleEffects.count { it is SingleEffect.Main }
        single.post(SingleEvent.Authorized)
        eventually(120_000) { singleEffects.count { it is SingleEffect.Main }.takeIf { it > mains } }
        return backendState { franchiseeByEmail(email)!!.id }
    }

    /** Pages of [pages] as a list on screen would load them. */
    protected fun <T : Any> BaseComposeViewModel<*, *, *>.present(pages: Flow<Flow<PagingData<T>>>): PagingDataPresenter<T> {
        val presenter = object : PagingDataPresenter<T>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = Unit
        }
        viewModelScope.launch {
            pages.distinctUntilChanged().collectLatest { flow -> flow.collectLatest { presenter.collectFrom(it) } }
        }
        return presenter
    }

    companion object {
        lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreStandIn.install()
            GoogleAccountStandIn.install(GOOGLE_ACCOUNT)
            backend = BackendServer.start(port = 0)
            System.setProperty("remote_config.base_url", backend.baseUrl)
            System.setProperty("remote_config.socket_url", backend.socketUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("remote_config.base_url")
            System.clearProperty("remote_config.socket_url")
            backend.stop()
        }
    }
}
