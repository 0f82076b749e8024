/*
 * Opens the system package installer for an APK that DownloadManager has already fetched. The
 * download id arrives as input data under "file_id", and the worker looks up the file's URI and
 * starts a view intent for it.
 */
package com.brarono.mostbetcash.workers

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters

class UpdateWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    val context = context
    val downloadManager: DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    override fun doWork(): Result {
        // A missing key, or a value that is not a Long, becomes -1 and ends the work as a failure.
        val downloadId = inputData.keyValueMap["file_id"] as? Long ?: -1L
        return if (downloadId != -1L) {
            try {
                val uri = downloadManager.getUriForDownloadedFile(downloadId)
                val intentInstall = Intent(Intent.ACTION_VIEW)
                intentInstall.setDataAndType(uri, "application/vnd.android.package-archive")
                // NEW_TASK is needed to start an activity from a non-activity context. The read
                // grant lets the installer open the content URI.
                intentInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intentInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // If the installer fails to start, the error is swallowed and the work still
                // succeeds. Only an exception thrown earlier in the outer try gives failure.
                try {
                    context.startActivity(intentInstall)
                } catch (e: Exception) {
                }
                Result.success()
            } catch (e: Exception) {
                Result.failure()
            }
        } else {
            Result.failure()
        }
    }
}
