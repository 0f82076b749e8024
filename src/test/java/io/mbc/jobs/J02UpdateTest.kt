package io.mbc.jobs

import android.app.DownloadManager
import android.content.Context
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.single.SingleEffect
import io.mbc.presentation.ui.update.available.UpdateAvailableEffect
import io.mbc.presentation.ui.update.available.UpdateAvailableEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J2: the server's versions make the update mandatory; the update screen downloads the APK. */
class J02UpdateTest : JobTest() {

    @Test
    fun mandatoryUpdateIsOfferedAndDownloaded() {
        // the app is 3.3.0
        backendState { latestVersion = "3.4.0"; minVersion = "3.3.1" }

        // the launcher checks for an update once it has routed
        val (_, singleEffects) = launch()
        assertEquals(SingleEffect.Update("3.4.0", true), eventually { singleEffects.firstOrNull { it is SingleEffect.Update } })

        val vm = Dagger.app.update.provide().updateAvailableViewModel
        val effects = vm.effects()
        eventually { vm.state.takeIf { it.version == "3.4.0" } }
        assertTrue(vm.state.isUpdateMandatory)

        vm.post(UpdateAvailableEvent.DownloadClicked)
        assertEquals(UpdateAvailableEffect.DownloadingUpdate(true), eventually { effects.firstOrNull { it is UpdateAvailableEffect } })
        val downloads = RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = shadowOf(shadowOf(downloads).getRequest(0))
        // the install's attribution (assets/regInfo.json) picks the repacker's download
        assertEquals(backend.baseUrl + "mbc/repacker/v1/apk?clickId=click-id&partnerId=1&projectName=MBC&downloadId=download-id", request.uri.toString())
    }
}
