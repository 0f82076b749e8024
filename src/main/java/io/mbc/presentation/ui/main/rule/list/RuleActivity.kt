/*
 * Hosts the rule list fragment in a standalone activity with the fragment's menu turned off.
 */
package io.mbc.presentation.ui.main.rule.list

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import base.BaseActivity
import connection.ConnectionError
import rules.ConnectionRetryListener
import rules.RuleFragment
import services.AppServices

/**
 * Activity hosting the rule list screen.
 */
class RuleActivity : BaseActivity(), ConnectionRetryListener {

    override fun createFragment(): Fragment {
        // Requires the shared args factory to be initialized
        AppServices.argsFactory
        val fragment: Fragment = RuleFragment()
        // The flag is attached as an argument before the fragment is returned, so the fragment is
        // created with its menu disabled.
        fragment.arguments = bundleOf("arg_is_menu_available" to false)
        return fragment
    }

    override fun onEmptyStateAction() {
    }

    override fun onConnectionTryAgainClicked(error: ConnectionError) {
    }
}
