/*
 * Serializable type-safe destinations for the warning form and support chat.
 */
package io.mbc.presentation.ui.warning

import kotlinx.serialization.Serializable

sealed interface WarningRoute {

  @Serializable
  data object Form

  @Serializable
  data object Support
}
