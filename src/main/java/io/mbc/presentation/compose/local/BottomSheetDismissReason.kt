/*
 * Names which of the three dismissal callbacks dispatchDismiss should run.
 */
package io.mbc.presentation.compose.local

enum class BottomSheetDismissReason {
    Swipe,
    BackPress,
    Programmatic,
}
