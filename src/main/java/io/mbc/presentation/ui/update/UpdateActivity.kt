/*
 * Hosts an update screen. On creation the activity registers a back-press handler. It builds an
 * update dialog fragment from the launching intent's version and mandatory-update extras.
 * startDownload queues a package download through the system DownloadManager, and connection retry
 * clicks are ignored.
 */
package io.mbc.presentation.ui.update

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import f8.AppServices

import nr.BackPressedHandler

import pp.BackPressedCallbackAdapter
import pp.BaseActivity

import qu.ConnectionRetryListener

import ru.ActivityCallback

import s5.BundleUtils

import sp.ConnectionError

import zl.BackendConfig

import cj.UpdateDialogFragment

class UpdateActivity : BaseActivity(), ConnectionRetryListener, ActivityCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding the callback to this activity's lifecycle removes it automatically once the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            BackPressedCallbackAdapter(BackPressedHandler(20, this))
        )
    }

    override fun createFragment(): Fragment {
        val latestVersion = intent.getStringExtra("arg_latest_version")
        // A missing extra defaults to true, so the update counts as mandatory unless the caller
        // says otherwise.
        val isUpdateMandatory = intent.getBooleanExtra("arg_is_update_mandatory", true)
        // The args factory has to be initialized before the fragment is built
        checkNotNull(AppServices.argsFactory)
        val fragment: Fragment = UpdateDialogFragment()
        fragment.arguments = BundleUtils.bundleOf(
            Pair("arg_latest_version", latestVersion),
            Pair("arg_is_update_mandatory", isUpdateMandatory)
        )
        return fragment
    }

    override fun onConnectionTryAgainClicked(retryAction: ConnectionError) {}

    fun startDownload(url: String) {
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)

        // DownloadManager.Request accepts only http or https URIs and throws
        // IllegalArgumentException for any other scheme.
        val request = DownloadManager.Request(uri)
            .addRequestHeader("X-Project", BackendConfig.getBackendName())
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setMimeType("application/vnd.android.package-archive")

        // The returned download id is discarded, so nothing here tracks or cancels the download.
        downloadManager.enqueue(request)
    }
}
