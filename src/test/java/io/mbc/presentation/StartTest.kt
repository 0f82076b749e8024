package io.mbc.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import backend.BackendServer
import host.AndroidKeyStoreStandIn
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.single.SingleActivity
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The start as the manifest declares it: the Application (App, which sets up Dagger) and the
 * launcher SingleActivity, against the stand-in backend that the remote-config stand-in points
 * at. With nobody signed in, the first screen is the sign-in form.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @get:Rule
    val rule = createAndroidComposeRule<SingleActivity>()

    @Test
    fun startsOnSignIn() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val email = Translations.SignIn.Email.mockValue
        val password = Translations.SignIn.Password.mockValue
        rule.waitUntil(timeoutMillis = 30_000) {
            rule.onAllNodesWithText(password).fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(rule.onAllNodesWithText(email).fetchSemanticsNodes().isNotEmpty())

        // captureToImage waits for a frame that never comes under Robolectric: draw the decor view
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private lateinit var backend: BackendServer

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
