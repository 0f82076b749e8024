package io.mbc.presentation.ui.main.refill.failed

import activities.BaseFragmentActivity
import androidx.fragment.app.Fragment
import connection.ConnectionRetryEvent
import core.UiHelpers
import refillfailed.RefillFailedFragment

/**
 * Retry clicks reach this activity but are ignored, and each call to createFragment returns a new
 * fragment with no arguments.
 */
class RefillFailedActivity : BaseFragmentActivity() {
    override fun createFragment(): Fragment {
        // Fails fast when the screen factory has not been set up yet
        UiHelpers.screenFactory!!
        val fragment = RefillFailedFragment()
        return fragment
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
    }
}
