/*
 * Hosts the support chat fragment in its own activity, which the warning dialog opens, with the
 * fragment's menu turned off.
 */
package io.mbc.presentation.ui.main.support.chat

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import base.BaseActivity
import connection.ConnectionError
import services.AppServices
import support.SupportChatFragment
import support.SupportChatListener

/**
 * Activity for the support chat functionality.
 */
class SupportActivity : BaseActivity(), SupportChatListener {

    override fun createFragment(): Fragment {
        // Requires the shared args factory to be initialized
        AppServices.argsFactory
        val fragment: Fragment = SupportChatFragment()
        // The flag is attached as an argument before the fragment is returned, so the chat is
        // created with its menu disabled.
        fragment.arguments = bundleOf("arg_is_menu_available" to false)
        return fragment
    }

    override fun onEmptyStateAction() {
    }

    override fun onConnectionTryAgainClicked(error: ConnectionError) {
    }
}
