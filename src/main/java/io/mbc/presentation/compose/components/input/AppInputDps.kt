/*
 * Groups the Dp sizes for an input: minimum heights, indicator stroke width and comment and error
 * spacer heights.
 */
package io.mbc.presentation.compose.components.input

import androidx.compose.ui.unit.Dp

data class AppInputDps(
  val minHeight: Dp,
  val inputMinHeight: Dp,
  val indicatorStrokeWidth: Dp,
  val spacerCommentHeight: Dp,
  val spacerErrorHeight: Dp,
)
