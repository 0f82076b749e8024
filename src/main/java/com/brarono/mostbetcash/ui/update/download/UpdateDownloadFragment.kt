/*
 * Drives a self-update screen. When the view is created it checks whether the app may install
 * packages. If it may not, it sends the user to the system unknown-sources settings screen. Once
 * installs are allowed, it passes the VersionInfoData argument to the presenter as a StartUpdate
 * action. The presenter answers through UpdateDownloadView by calling downloadApk, which queues
 * the file with the system DownloadManager. The router is read from the app component in onAttach,
 * before the superclass attach runs.
 */
package com.brarono.mostbetcash.ui.update.download

import actions.PresenterAction
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import app.AppInjector
import com.google.android.gms.internal.measurement.h4_2
import com.brarono.mostbetcash.R
import components.UpdateComponent
import fragments.FieldItem
import injection.ComponentHolder
import moxy.presenter.InjectPresenter
import routing.AppRouter
import ru.taltenia.domain.entities.data.update.VersionInfoData
import updatedownload.FragmentUpdateDownloadBinding
import updatedownload.StartUpdate
import updatedownload.UpdateDownloadView

abstract class UpdateDownloadFragment : FieldItem(R.layout.fragment_update_download), UpdateDownloadView {

    @InjectPresenter
    lateinit var presenter: UpdateDownloadPresenter

    lateinit var injectedFeature: AppRouter

    val bindingFactory: (View) -> FragmentUpdateDownloadBinding = FragmentUpdateDownloadBinding::bind

    /**
     * Reads the argument stored under "version_info_data". It throws if the fragment has no
     * arguments or if the value is missing or is not a VersionInfoData, since the cast is to a
     * non-null type.
     */
    fun requestUpdateInfo() {
        presenter.processAction(StartUpdate(
            requireArguments().getSerializable("version_info_data") as VersionInfoData
        ))
    }

    /**
     * Returns right after queuing and does not keep the returned download id. The completion
     * notification stays visible, so the user can open the finished file from it.
     */
    final override fun downloadApk(url: String) {
        val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setMimeType("application/vnd.android.package-archive")
        downloadManager.enqueue(request)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs when the user comes back from the settings screen. The permission is checked again
        // because the user may have left it off, in which case nothing more happens.
        if (requestCode == DEFAULT_CODE && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || requireContext().packageManager.canRequestPackageInstalls())) {
            requestUpdateInfo()
        }
    }

    final override fun createBinding(view: View): h4_2 = bindingFactory.invoke(view)

    final override fun handleEvent(action: PresenterAction) = presenter.processAction(action)

    final override fun onAttach(context: Context) {
        injectedFeature = ((AppInjector.getInstance().componentHolder.value as ComponentHolder).component() as UpdateComponent).router
        super.onAttach(context)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Below Android 8.0 there is no per-app install permission to ask for, so the update
        // starts straight away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || requireContext().packageManager.canRequestPackageInstalls()) {
            // Permission is already granted, go next step.
            requestUpdateInfo()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Request Permission
            if (!requireContext().packageManager.canRequestPackageInstalls()) {
                val packageURI = Uri.parse("package:${requireContext().packageName}")
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                // The outcome comes back through onActivityResult under DEFAULT_CODE.
                startActivityForResult(intent, DEFAULT_CODE)
            }
        }
    }

    companion object {
        private const val DEFAULT_CODE = 1
    }
}
