/*
 * Hosts the chat screen in its own activity. The base activity asks createFragment for the
 * content, which is a WebimFragment with the menu flag off. The retry and view-init hooks do
 * nothing here.
 */
package io.mbc.presentation.ui.main.webim

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import base.BaseActivity
import chat.WebimFragment
import com.google.android.gms.internal.measurement.x1_2
import connection.ConnectionRetryEvent
import screen.ScreenHost

class WebimActivity : BaseActivity(), ScreenHost {

    override fun createFragment(): Fragment {
        // Fails fast when the holder has not been initialized
        x1_2.b!!
        // Passes false under the menu key, so the fragment is told its menu is unavailable in this
        // host.
        return WebimFragment().apply {
            arguments = bundleOf("arg_is_menu_available" to false)
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        // Do nothing
    }

    override fun onInitViews() {
        // Do nothing
    }
}
