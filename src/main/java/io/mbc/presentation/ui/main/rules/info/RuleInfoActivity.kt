/*
 * Hosts a rule info screen: the container activity creates a RuleInfoFragment whose arguments copy
 * the "title" and "content" extras of the launching intent.
 */
package io.mbc.presentation.ui.main.rules.info

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import connection.ConnectionRetryEvent
import container.FragmentContainerActivity
import ruleinfo.RuleInfoFragment

class RuleInfoActivity : FragmentContainerActivity() {

    override fun createInfoFragment(): Fragment = RuleInfoFragment().apply {
        // A missing extra becomes an empty string, so the fragment always gets both keys.
        arguments = bundleOf(
            "title" to (intent.getStringExtra("title") ?: ""),
            "content" to (intent.getStringExtra("content") ?: "")
        )
    }

    // Retry requests are ignored on this screen.
    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {}

}
