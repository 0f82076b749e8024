/*
 * Lets a fragment open the system content picker for images and passes the chosen item's Uri to
 * onUriSelected. The result callback is registered in init, so this object must be built while the
 * fragment is being initialized. launch then opens the picker.
 */
package io.mbc.core_ui.utils

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class FilePickerUtils(
    fragment: Fragment,
    val onUriSelected: (Uri) -> Unit
) {

    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    init {
        resultLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result?.data?.data?.let(onUriSelected)
        }
    }

    fun launch() {
        Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).let {
            resultLauncher?.launch(it)
        }
    }

}
