/*
 * Reacts to finished system downloads by opening the file: APK files go to the install intent,
 * anything else to a generic open intent.
 */
package io.mbc.presentation.receivers

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.mbc.core_ui.extensions.platform.downloadManager
import io.mbc.core_ui.extensions.platform.getFileExtension
import io.mbc.core_ui.factories.IntentFactory

class DownloadReceiver : BroadcastReceiver() {

    companion object {
        private const val ACTION = DownloadManager.ACTION_DOWNLOAD_COMPLETE
        private const val EXTENSION_APK = "apk"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && intent.action == ACTION) {
            // A missing id extra yields -1, which matches no download, so the URI is null and
            // nothing happens.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            val uri = context.downloadManager.getUriForDownloadedFile(id)

            uri?.let {
                // The extension check ignores case, so a file ending in .APK also goes to install.
                if (uri.getFileExtension(context).equals(EXTENSION_APK, ignoreCase = true)) IntentFactory.installApk(context, uri)
                else IntentFactory.openUri(context, uri)
            }
        }
    }
}
