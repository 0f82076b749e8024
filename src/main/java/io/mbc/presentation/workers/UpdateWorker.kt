/*
 * Worker that opens the installer for a finished DownloadManager download. It reads the download
 * id from the "file_id" input, resolves the URI of the downloaded file and starts an ACTION_VIEW
 * activity for it with the APK MIME type.
 */
package io.mbc.presentation.workers

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker

class UpdateWorker(private val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    override fun doWork(): Result {

        val id = inputData.getLong("file_id", -1)
        // A missing id reads as -1 and fails the work without querying DownloadManager.
        if (id == -1L) return Result.failure()

        return try {
            downloadManager.getUriForDownloadedFile(id).let { uri ->
                Intent()
                    .apply {
                        action = Intent.ACTION_VIEW
                        setDataAndType(uri, "application/vnd.android.package-archive")
                        // The context is a worker context, not an Activity, so starting an
                        // activity needs a new task.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Lets the opening app read the download's content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    .also { try {context.startActivity(it) } catch (e : Exception){ }}
            }
            // Errors from startActivity are swallowed above, so the work reports success even when
            // no activity opened.
            Result.success()
        } catch (e: Exception) {
            // Exceptions from resolving the download end the work as a failure.
            Result.failure()
        }
    }
}
