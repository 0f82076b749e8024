/*
 * Animates a TextUnit by animating only its numeric value as a float and rebuilding it as sp.
 */
package io.mbc.presentation.compose.extensions

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun animateTextUnitAsState(
    targetTextUnit: TextUnit
): State<TextUnit> {
    val textSize = animateFloatAsState(targetTextUnit.value)
    // Without keys, remember keeps one derived state that follows textSize; a target moving from
    // 14.sp to 20.sp yields values rising from 14 to 20 sp.
    return remember {
        derivedStateOf { textSize.value.sp }
    }
}
