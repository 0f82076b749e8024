/*
 * Names the three refill operations that can fail, matching the three subtitle texts in the
 * screen's localization.
 */
package io.mbc.presentation.ui.main.refill.player.failed

enum class RefillPlayerFailedMode {
    ADD_REQUEST, CONFIRM, CANCEL
}
