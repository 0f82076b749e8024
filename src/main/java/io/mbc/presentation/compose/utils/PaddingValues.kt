/*
 * Converts bottom window insets for the keyboard and navigation bar from pixels to dp, and
 * combines them into bottom padding values.
 */
package io.mbc.presentation.compose.utils

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun imeHeightDp(): Dp {
	val density = LocalDensity.current
	return with(density) { WindowInsets.ime.getBottom(density).toDp() }
}

@Composable
fun navigationBarHeightDp(): Dp {
	val density = LocalDensity.current
	return with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
}

@Composable
fun navigationBarPaddingIfImeHiddenDp(): Dp {
	val ime = imeHeightDp()

	// E.g. ime 0.dp and nav bar 48.dp gives 48.dp, while ime 300.dp gives 0.dp.
	return if (ime == 0.dp) navigationBarHeightDp() else 0.dp
}

@Composable
fun maxOfImeAndNavigationBarDp(): Dp {
	val navigationBar = navigationBarHeightDp()
	val ime = imeHeightDp()

	// E.g. nav bar 48.dp and ime 300.dp gives 300.dp, and a hidden keyboard gives 48.dp.
	return maxOf(navigationBar, ime)
}
