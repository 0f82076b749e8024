/*
 * Contract for routing a bottom sheet's dismissal to back, swipe or programmatic callbacks by a
 * recorded reason.
 */
package io.mbc.presentation.compose.local

interface BottomSheetDismissHost {

    fun register(
        onBackClicked: () -> Unit,
        onSwipe: () -> Unit,
        onProgrammatic: () -> Unit,
    )

    fun unregister()

    fun markClosing(reason: BottomSheetDismissReason)

    fun dispatchDismiss()
}
