package io.mbc.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import io.mbc.domain.translation.Translations
import io.mbc.jobs.JobTest
import io.mbc.presentation.ui.single.SingleActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * The start as the manifest declares it: the Application (App, which sets up Dagger) and the
 * launcher SingleActivity, against the stand-in backend that the remote-config stand-in points
 * at. With nobody signed in, the first screen is the sign-in form.
 */
class StartTest : JobTest() {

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
        // no sheet or dialog covers the form (the host reports a connected network)
        rule.onAllNodes(isDialog()).assertCountEquals(0)

        // captureToImage waits for a frame that never comes under Robolectric: draw the decor view
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(rule.onAllNodes(isRoot()).printToString(maxDepth = Int.MAX_VALUE))
        println("screenshot: ${out.absolutePath}")
    }

}
