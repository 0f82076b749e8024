/*
 * State for the update-available screen: translated labels, latest version text and the mandatory
 * flag.
 */
package io.mbc.presentation.ui.update.available

import io.mbc.presentation.ui.base.states.BaseState

data class UpdateAvailableState(
  val localization: Localization = Localization(),
  val version: String = "",
  val isUpdateMandatory: Boolean = true,
) : BaseState() {

  data class Localization(
    val title: String = "",
    val version: String = "",
    val download: String = "",
    val remindLater: String = "",
  )
}
