package io.mbc.jobs

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import backend.BackendServer
import java.time.Duration
import host.AndroidKeyStoreStandIn
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Base of the job tests: the program as the manifest starts it (App, its Dagger graph), under
 * Robolectric, against the stand-in backend that the remote-config stand-in points at.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class JobTest {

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

    companion object {
        lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreStandIn.install()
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
