/*
 * Animates a BiasAlignment by running one float animation per axis bias and recombining their
 * current values into a new BiasAlignment whenever either animated value moves.
 */
package io.mbc.presentation.compose.extensions

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment

@Composable
fun animateAlignmentAsState(
    targetAlignment: BiasAlignment
): State<BiasAlignment> {
    val biasHorizontal = animateFloatAsState(targetAlignment.horizontalBias)
    val biasVertical = animateFloatAsState(targetAlignment.verticalBias)
    // Without keys, remember keeps one derived state across recompositions; it reads the animated
    // states, so it still follows new targets.
    return remember {
        derivedStateOf { BiasAlignment(biasHorizontal.value, biasVertical.value) }
    }
}
