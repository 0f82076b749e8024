/*
 * Keeps one set of dismissal callbacks, replaced on each register, and a pending reason set by
 * markClosing; dispatchDismiss then runs the callback that matches that reason.
 */
package io.mbc.presentation.compose.local

class BottomSheetDismissHostImpl : BottomSheetDismissHost {

    private var onBackClicked: (() -> Unit)? = null
    private var onSwipeDismissed: (() -> Unit)? = null
    private var onProgrammatic: (() -> Unit)? = null

    private var pendingReason: BottomSheetDismissReason? = null

    override fun register(
        onBackClicked: () -> Unit,
        onSwipe: () -> Unit,
        onProgrammatic: () -> Unit,
    ) {
        this.onBackClicked = onBackClicked
        this.onSwipeDismissed = onSwipe
        this.onProgrammatic = onProgrammatic
    }

    override fun unregister() {
        this.onBackClicked = null
        this.onSwipeDismissed = null
        this.onProgrammatic = null
    }

    override fun markClosing(reason: BottomSheetDismissReason) {
        pendingReason = reason
    }

    override fun dispatchDismiss() {
        // With no prior markClosing the dismissal is treated as a swipe; after unregister every
        // branch does nothing.
        val reason = pendingReason ?: BottomSheetDismissReason.Swipe
        when (reason) {
            BottomSheetDismissReason.Swipe -> onSwipeDismissed?.invoke()
            BottomSheetDismissReason.BackPress -> onBackClicked?.invoke()
            BottomSheetDismissReason.Programmatic -> onProgrammatic?.invoke()
        }
        // Clearing here makes a mark apply to a single dispatch: markClosing(BackPress) then two
        // dispatches runs onBackClicked, then onSwipeDismissed. A callback that throws leaves the
        // reason set.
        pendingReason = null
    }
}
