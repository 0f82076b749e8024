/*
 * Fetches version data from the backend and starts downloading a new APK through the system
 * DownloadManager. checkVersion combines the server's minimum and latest versions with the
 * installed versionName into an UpdateInfo. enqueueDownload builds a URL that depends on whether
 * repacker data is present, then queues a request and returns its id.
 */
package io.mbc.app.update

import android.app.DownloadManager
import android.content.Context
import android.net.Uri

import io.mbc.app.network.CoreApi
import io.mbc.app.repacker.RepackerDataProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class UpdateRepository @Inject constructor(
    private val context: Context,
    private val coreApi: CoreApi,
    private val repackerDataProvider: RepackerDataProvider,
) {
    suspend fun checkVersion(): UpdateInfo {
        val response = coreApi.checkVersion()
        // A null versionName becomes an empty string, which the version comparison reads as 0, so
        // any latest version above 0 counts as newer.
        return UpdateInfo(
            minVersion = response.minVersion,
            currentVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
            latestVersion = response.latestVersion,
        )
    }

    suspend fun enqueueDownload(): Long {
        // Building the URL and queueing the request run on the IO dispatcher. The returned Long is
        // the DownloadManager id of the queued download.
        return withContext(Dispatchers.IO) {
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(downloadUrl())
            // The request carries the X-Project header and the APK MIME type, and its notification
            // stays visible after the download completes.
            val request = DownloadManager.Request(uri)
                .addRequestHeader("X-Project", "MBC")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setMimeType(MIME_TYPE_APK)
            downloadManager.enqueue(request)
        }
    }

    private suspend fun downloadUrl(): String {
        val url = StringBuilder().apply {
            append("https://downloads.example/")
            val repackerData = repackerDataProvider.provide()
            // With repacker data, the query is built in a fixed order, for example
            // clickId=a&partnerId=b&projectName=MBC&downloadId=c. Without it, the plain download
            // path is used.
            if (repackerData != null) {
                append("mbc/repacker/v1/apk?")
                append(
                    listOf(
                        "clickId=${repackerData.clickId}",
                        "partnerId=${repackerData.partnerId}",
                        "projectName=MBC",
                        "downloadId=${repackerData.downloadId}",
                    ).joinToString("&")
                )
            } else {
                append("v1/apk/download")
            }
        }
        return url.toString()
    }

    companion object {
        /**
         * The standard MIME type for Android package files, set on each download request.
         */
        const val MIME_TYPE_APK = "application/vnd.android.package-archive"
    }
}
