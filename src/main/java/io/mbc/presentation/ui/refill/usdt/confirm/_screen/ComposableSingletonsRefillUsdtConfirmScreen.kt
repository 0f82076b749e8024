/*
 * Holds one composable lambda that draws the USDT icon for the confirmation screen.
 */
package io.mbc.presentation.ui.refill.usdt.confirm._screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.presentation.compose.theme.Theme

/**
 * The modifier chain sets the icon to 32 dp and gives it a white background and a 1 dp dark
 * border, both using the radius8 shape. Padding comes last, so the background and border cover the
 * full 32 dp and the image is drawn 4 dp inside them.
 */
@Suppress("ClassName")
object `ComposableSingletons_RefillUsdtConfirmScreenKt` {
    // USDT icon inside a bordered rounded square
    internal val usdtIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_usdt),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
                .background(Theme.colors.white, Theme.shapes.radius8)
                .border(1.dp, Theme.colors.dark300, Theme.shapes.radius8)
                .padding(4.dp),
        )
    }
}
