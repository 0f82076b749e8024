/*
 * Effects the update-available view model sends when the user chooses to download or postpone.
 */
package io.mbc.presentation.ui.update.available

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface UpdateAvailableEffect : BaseEffect {
  data class DownloadingUpdate(val isUpdateMandatory: Boolean) : UpdateAvailableEffect

  data object RemindLater : UpdateAvailableEffect
}
