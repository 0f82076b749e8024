/*
 * Hosts an UpdateUploadFragment and passes it the VersionInfoData extra under the same
 * "version_info_data" key.
 */
package io.mbc.presentation.ui.update.download

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.mbc.domain.entities.data.update.VersionInfoData
import base.BaseActivity
import events.TryAgainEvent
import update.UpdateUploadFragment

class UpdateUploadActivity : BaseActivity() {
    override fun createFragment(): Fragment {
        // Throws if the extra is missing or is not a VersionInfoData.
        val data = intent.getSerializableExtra("version_info_data") as VersionInfoData

        return UpdateUploadFragment().apply {
            arguments = bundleOf("version_info_data" to data)
        }
    }

    override fun onConnectionTryAgainClicked(event: TryAgainEvent) {
    }
}
