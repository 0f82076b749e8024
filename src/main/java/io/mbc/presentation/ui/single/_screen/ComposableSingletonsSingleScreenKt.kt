/*
 * Holds a composable lambda, shaped as navigation destination content, that fills all available
 * space with the theme's primary color.
 */
package io.mbc.presentation.ui.single._screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

import io.mbc.presentation.compose.theme.Theme

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsSingleScreenKt {
    /**
     * As an object val, one lambda instance is shared by every caller.
     */
    val primaryBackground: @Composable AnimatedContentScope.(entry: NavBackStackEntry) -> Unit = {
        Box(Modifier.fillMaxSize().background(Theme.colors.primary))
    }
}
