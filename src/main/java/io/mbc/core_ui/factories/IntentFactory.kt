package io.mbc.core_ui.factories

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.net.toUri
import io.mbc.core_ui.extensions.platform.getMimeType
import io.mbc.core_ui.utils.InstallApkUtils

/**
 * Starts the outside activities the app hands off to. Every intent gets FLAG_ACTIVITY_NEW_TASK, so
 * a non-activity context (a receiver's) can start it too.
 */
object IntentFactory {

    private const val TELEGRAM_URL = "https://t.me/"

    fun openUrl(context: Context, url: String) {
        start(context, Intent(Intent.ACTION_VIEW, url.toUri()))
    }

    /**
     * Opens the t.me link, which Telegram handles when installed and a browser otherwise.
     */
    fun openTelegram(context: Context, username: String) {
        openUrl(context, TELEGRAM_URL + username)
    }

    fun sendEmail(context: Context, email: String) {
        start(context, Intent(Intent.ACTION_SENDTO, "mailto:$email".toUri()))
    }

    fun openSettings(context: Context) {
        start(context, Intent(Settings.ACTION_SETTINGS))
    }

    /**
     * uri is a content uri (e.g. from DownloadManager); the installer is granted read access.
     */
    fun installApk(context: Context, uri: Uri) {
        start(
            context,
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, InstallApkUtils.MIME_TYPE_APK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        )
    }

    fun openUri(context: Context, uri: Uri) {
        start(
            context,
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, uri.getMimeType(context))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        )
    }

    private fun start(context: Context, intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
