/*
 * Holds two composable lambdas built once and reused by the screen. One shows a 32 dp USDT image
 * on a white rounded background with a thin border; the other shows a 16 dp arrow-down icon. Each
 * is made by composableLambdaInstance with a fixed key and tracked set to false, then cast to
 * Function2<Composer, Int, Unit> so callers can invoke it as composable content. Neither has a
 * content description, so accessibility services treat both as decorative.
 */
package io.mbc.presentation.ui.refill.usdt.form._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.presentation.compose.theme.Theme

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons_RefillUsdtFormScreenKt` {
  /**
   * Modifier order matters here. The background and border cover the full 32 dp with radius8
   * corners, and the padding applied last insets the drawable by 4 dp per side, leaving it 24 dp.
   */
  internal val usdtIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1018121520,
        tracked = false
    ) @Composable {
      Image(
          painter = painterResource(id = R.drawable.ic_usdt),
          contentDescription = null,
          modifier = Modifier
              .size(size = 32.dp)
              .background(
                  color = Theme.colors.white,
                  shape = Theme.shapes.radius8
              )
              .border(
                  width = 1.dp,
                  color = Theme.colors.dark300,
                  shape = Theme.shapes.radius8
              )
              .padding(
                  all = 4.dp
              )
      )
    } as Function2<Composer, Int, Unit>

  /**
   * The gray600 tint recolors the drawable, unlike the USDT Image above, which draws its colors
   * unchanged.
   */
  internal val arrowDownIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1212433093,
        tracked = false
    ) @Composable {
      Icon(
          painter = painterResource(id = R.drawable.ic_arrow_down),
          contentDescription = null,
          modifier = Modifier.size(
              size = 16.dp
          ),
          tint = Theme.colors.gray600
      )
    } as Function2<Composer, Int, Unit>
}
