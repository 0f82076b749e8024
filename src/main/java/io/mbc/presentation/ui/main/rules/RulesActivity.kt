/*
 * Hosts the rules screen as a non-root fragment in a single-fragment activity; both closing the
 * rules and connection retries are ignored here.
 */
package io.mbc.presentation.ui.main.rules

import activities.BaseFragmentActivity
import androidx.fragment.app.Fragment
import bundles.BundleUtils
import com.google.android.gms.internal.measurement.x1_2
import connection.ConnectionRetryEvent
import rulescallbacks.RulesHost
import rulesscreen.RulesFragment

class RulesActivity : BaseFragmentActivity(), RulesHost {

    override fun onRulesClosed() {
    }

    override fun createFragment(): Fragment {
        // Fails fast when the screen factory has not been set up yet
        x1_2.b!!
        val fragment: Fragment = RulesFragment()
        // Rules opened through this activity always get is_root set to false.
        fragment.arguments = BundleUtils.bundleOf("is_root" to false)
        return fragment
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
    }
}
