/*
 * A no-op callback for any place where a () -> Unit action must do nothing.
 */
package io.mbc.presentation.ui.main.home

internal object HomeGraphEmptyAction : () -> Unit {
    override fun invoke() {}
}
