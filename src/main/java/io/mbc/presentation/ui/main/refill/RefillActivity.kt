/*
 * Opens the refill screen: createFragment throws if RefillFeature.provider is unset, else returns
 * a new RefillFragment; connection retries are ignored.
 */
package io.mbc.presentation.ui.main.refill

import androidx.fragment.app.Fragment
import base.BaseFragmentActivity
import di.RefillFeature
import events.IOutcome
import topup.RefillFragment

class RefillActivity : BaseFragmentActivity() {

    override fun onConnectionTryAgainClicked(outcome: IOutcome) {}

    override fun createFragment(): Fragment {
        // Fails fast when the feature is not initialised
        RefillFeature.provider!!
        return RefillFragment()
    }

}
