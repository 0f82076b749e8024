/*
 * Wraps content in the app's composition locals. It derives the layout direction from the
 * LocaleController's locale, then provides theme values, snackbar state, the bottom sheet handlers
 * and the locale controller to everything below.
 */
@file:JvmName("AppThemeKt")

package io.mbc.presentation.compose.theme

import android.text.TextUtils
import android.view.View
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import io.mbc.core_ui.compose.controller.LocaleController
import io.mbc.core_ui.compose.controller.LocalLocaleController
import io.mbc.core_ui.compose.handler.LocalBottomSheetGesturesController
import io.mbc.core_ui.compose.handler.rememberBottomSheetGesturesHandler
import io.mbc.presentation.compose.local.LocalBottomSheetDismissHost
import io.mbc.presentation.compose.local.rememberBottomSheetDismissHost

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val localeController = remember { LocaleController() }
    val locale = localeController.locale
    // Recomputed only when locale changes; any result other than RTL falls back to Ltr.
    val layoutDirection = remember(locale) {
        if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) {
            LayoutDirection.Rtl
        } else {
            LayoutDirection.Ltr
        }
    }
    // Colors, Shapes and Styles are built anew each time AppTheme recomposes. The snackbar state,
    // dismiss host and gestures handler are remembered, so they keep their instances across
    // recompositions.
    CompositionLocalProvider(
        LocalLayoutDirection provides layoutDirection,
        LocalColors provides Colors(),
        LocalShapes provides Shapes(),
        LocalStyles provides Styles(),
        LocalSnackbarHostState provides remember { SnackbarHostState() },
        LocalBottomSheetDismissHost provides rememberBottomSheetDismissHost(),
        LocalBottomSheetGesturesController provides rememberBottomSheetGesturesHandler(),
        LocalLocaleController provides localeController,
        content = content,
    )
}
