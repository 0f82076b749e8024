/*
 * Hosts the refill options screen: presenter actions are ignored here and the single fragment
 * created is a RefillOptionsFragment.
 */
package com.brarono.mostbetcash.ui.main.refill

import actions.PresenterAction
import activities.BaseFragmentActivity
import androidx.fragment.app.Fragment
import globals.AppGlobals
import refilloptions.RefillOptionsFragment

class RefillActivity : BaseFragmentActivity() {
    override fun onPresenterAction(action: PresenterAction) = Unit

    override fun createFragment(): Fragment {
        // Fails if the navigator has not been initialized
        AppGlobals.navigator
        return RefillOptionsFragment()
    }
}
