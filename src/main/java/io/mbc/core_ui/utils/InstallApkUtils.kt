/*
 * Helps install APK files. From API 26 on, installing from this app needs the per-app
 * unknown-sources permission. Callers can check that permission and send the user to the settings
 * screen to grant it. They then pass the APK's Uri to IntentFactory.installApk.
 */
package io.mbc.core_ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import io.mbc.core_ui.factories.IntentFactory

object InstallApkUtils {

    fun isInstallPermissionGranted(context: Context): Boolean {
        // Below API 26 there is no per-app permission to check, so the answer is always true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.packageManager.canRequestPackageInstalls()
        } else true
    }

    fun requestInstallPermissions(
        fragment: Fragment,
        requestCode: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = fragment.requireContext()

            val isInstallGranted = context.packageManager.canRequestPackageInstalls()
            if (!isInstallGranted) {
                val packageURI = context.run {
                    "package:$packageName".toUri()
                }
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                    data = packageURI
                }
                // The result comes back through the fragment's onActivityResult under requestCode.
                // Nothing starts if the permission is already granted or the API is below 26.
                fragment.startActivityForResult(intent, requestCode)
            }
        }
    }

    fun install(
        context: Context,
        uri: Uri
    ) {
        IntentFactory.installApk(context, uri)
    }


    const val MIME_TYPE_APK = "application/vnd.android.package-archive"

}
