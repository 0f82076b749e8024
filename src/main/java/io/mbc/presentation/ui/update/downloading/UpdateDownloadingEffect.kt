/*
 * Declares the sealed set of one-off effects for the update-downloading screen, holding a
 * Downloading marker.
 */
package io.mbc.presentation.ui.update.downloading

import androidx.compose.runtime.Immutable
import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface UpdateDownloadingEffect : BaseEffect {

    @Immutable
    data object Downloading : UpdateDownloadingEffect
}
