/*
 * Exposes the dismiss host through composition: a fallback instance for readers with no provider
 * above them, and a remembered instance for providers to supply.
 */
@file:JvmName("BottomSheetDismissHostKt")

package io.mbc.presentation.compose.local

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

val LocalBottomSheetDismissHost = staticCompositionLocalOf<BottomSheetDismissHost> {
    BottomSheetDismissHostImpl()
}

@Composable
fun rememberBottomSheetDismissHost(): BottomSheetDismissHostImpl = remember {
    BottomSheetDismissHostImpl()
}
