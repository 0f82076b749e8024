/*
 * Copies a labelled plain-text value to the system clipboard, looking up the clipboard service
 * only on the first copy.
 */
package io.mbc.data.managers

import android.content.ClipData
import android.content.Context
import io.mbc.core.extensions.unsafeLazy
import io.mbc.core_ui.extensions.platform.getClipboardManager
import io.mbc.domain.managers.ClipboardManager
import javax.inject.Inject

class ClipboardManagerImpl @Inject constructor(context: Context) : ClipboardManager {

    private val manager by unsafeLazy { context.getClipboardManager() }

    override fun copy(name: String, value: String) {
        manager.setPrimaryClip(ClipData.newPlainText(name, value))
    }
}
