/*
 * Hosts the debug screen without a toolbar. Only on first creation does it check that the app
 * screens are set up, then pass itself and a new DebugFragment to I1_2.q. The connection retry
 * callback takes no action here.
 */
package io.mbc.presentation.ui.debug

import android.os.Bundle

import base.BaseActivity

import com.google.android.gms.internal.measurement.I1_2

import connection.OnConnectionTryAgainListener

import debug.DebugFragment

import di.ScreensHolder

import events.ConnectionTryAgainEvent

import io.mbc.presentation.databinding.ActivityDebugBinding

import navigation.AppScreens

class DebugActivity : BaseActivity(ActivityDebugBinding::inflate), OnConnectionTryAgainListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isToolbarVisible = false
        // A restored instance skips this block, so no second DebugFragment is created on
        // configuration change.
        if (savedInstanceState == null) {
            // Fails fast if the app screens are not set up.
            ScreensHolder.screens as AppScreens
            I1_2.q(this, DebugFragment())
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionTryAgainEvent) {

    }
}
