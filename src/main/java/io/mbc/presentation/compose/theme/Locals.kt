package io.mbc.presentation.compose.theme

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Provided by AppTheme; reading one outside it gives the defaults (a fresh snackbar state).
 */
val LocalColors = staticCompositionLocalOf { Colors() }
val LocalShapes = staticCompositionLocalOf { Shapes() }
val LocalStyles = staticCompositionLocalOf { Styles() }
val LocalSnackbarHostState = staticCompositionLocalOf { SnackbarHostState() }
