/*
 * UI state for the update-downloading screen: the localized title and subtitle.
 */
package io.mbc.presentation.ui.update.downloading

import androidx.compose.runtime.Immutable
import io.mbc.presentation.ui.base.states.BaseState

data class UpdateDownloadingState(
    val localization: Localization = Localization()
) : BaseState() {

    @Immutable
    data class Localization(
        val title: String = "",
        val subtitle: String = ""
    )
}
