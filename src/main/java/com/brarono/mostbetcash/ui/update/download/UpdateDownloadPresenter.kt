/*
 * Turns update actions into an APK download. StartUpdate is dispatched again as RequestDownload.
 * Handling RequestDownload builds the download URL and tells the view to fetch it. The URL's path
 * depends on whether the optional regInfo.json asset can be parsed into RepackerData.
 */
package com.brarono.mostbetcash.ui.update.download

import android.content.Context
import api.ApiConfig
import com.google.gson.i_2
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import events.ActionEvent
import moxy.InjectViewState
import ru.taltenia.domain.entities.data.repacker.RepackerData
import updatedownload.RequestDownload
import updatedownload.StartUpdate
import updatedownload.UpdateDownloadView

@InjectViewState
class UpdateDownloadPresenter(
    val context: Context,
    val apiConfig: ApiConfig,
) : BasePresenter<UpdateDownloadView>() {

    override fun handleAction(actionEvent: ActionEvent) {
        when (actionEvent.message) {
            is StartUpdate -> processAction(RequestDownload)
            is RequestDownload -> {
                // Any exception here, such as a missing asset, malformed JSON or a failed cast,
                // gives null. Null selects the plain download path, so the action does not fail.
                val repackerData = try { i_2()
                    .b(RepackerData::class.java, context.resources.assets.open("regInfo.json").use { it.readBytes() }.toString(Charsets.UTF_8)) as RepackerData
                } catch (e: Exception) { null }
                val url = StringBuilder().apply {
                    append("https://downloads.example/")
                    // With data, the path adds clickId, partnerId and the project's backendName as
                    // query parameters, appended as given. For example, clickId 7 and partnerId 3
                    // produce "clickId=7&partnerId=3&projectName=" followed by the backend name.
                    if (repackerData != null) {
                        append("mbc/repacker/v1/apk?clickId=")
                        append(repackerData.clickId)
                        append("&partnerId=")
                        append(repackerData.partnerId)
                        append("&projectName=")
                        append(repackerData.project.backendName)
                    } else
                        append("v1/apk/download")
                }.toString()
                viewState.downloadApk(url)
            }
        }
    }
}
