/*
 * Holds one shared composable lambda that draws the edit drawable as an input field's trailing
 * icon.
 */
package io.mbc.presentation.ui.profile.form._screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import io.mbc.app.R
import io.mbc.presentation.compose.components.input.icon.AppInputTrailingIcon

internal object ComposableSingletonsProfileScreenKt {
  internal val editIcon: @Composable () -> Unit = {
    AppInputTrailingIcon(painter = painterResource(R.drawable.ic_edit))
  }
}
