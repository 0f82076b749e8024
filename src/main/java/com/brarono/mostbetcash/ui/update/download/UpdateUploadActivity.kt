/*
 * Hosts the update screen as its only fragment. It copies the VersionInfoData extra from the
 * launching intent into the fragment's arguments under the same key, where the fragment reads it
 * later.
 */
package com.brarono.mostbetcash.ui.update.download

import actions.PresenterAction
import activities.SingleFragmentActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.e_2
import impl.UpdateDownloadFragmentImpl
import ru.taltenia.domain.entities.data.update.VersionInfoData

class UpdateUploadActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        val data = intent.getSerializableExtra("version_info_data") as VersionInfoData
        val fragment: Fragment = UpdateDownloadFragmentImpl()
        fragment.arguments = e_2.e("version_info_data" to data)
        return fragment
    }

    override fun handleEvent(action: PresenterAction) { }
}
