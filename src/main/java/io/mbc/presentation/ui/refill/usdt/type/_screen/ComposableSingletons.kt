package io.mbc.presentation.ui.refill.usdt.type._screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import io.mbc.app.R
import io.mbc.presentation.compose.theme.Theme

// Check mark shown next to the selected wallet type
val selectedWalletTypeIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
  Icon(
      painter = painterResource(id = R.drawable.ic_done),
      tint = Theme.colors.secondary500,
      contentDescription = null,
  )
}
