/*
 * Hosts the app in one activity that keeps the splash screen up while SingleViewModel reports it
 * visible and passes the view model everything from outside. Both the launch intent and any later
 * intent are wrapped in DepositCashpointCardWrapper and sent to the view model, and connection
 * retry clicks are forwarded there too. Output comes back through two flows that are collected
 * only while the activity is resumed. Update-required pairs open UpdateActivity, and commands are
 * run with this activity as their argument.
 */
package io.mbc.presentation.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BackPressedCallbackAdapter
import base.BaseActivity
import callbacks.ActivityCallbacks
import com.brarono.mostbetcash.R
import connection.ConnectionRetryListener
import events.ConnectionError
import host.ActivityHost
import io.mbc.presentation.ui.update.UpdateActivity
import kotlinx.coroutines.launch
import main.DepositCashpointCardWrapper
import main.SingleViewModel

class SingleActivity : BaseActivity(),
    ActivityHost,
    ActivityCallbacks,
    ConnectionRetryListener {
    /**
     * The factory is read only when the view model is first needed, not while the activity is
     * being constructed.
     */
    private val lazyHelper by lazy { defaultViewModelProviderFactory }

    private val viewModel: SingleViewModel by viewModels { lazyHelper }

    companion object {
        const val STATE_NONE = 0

        @JvmField
        val STATE_DEFAULT = 0
    }

    fun openUpdateScreen(latestVersion: String?, isUpdateMandatory: Boolean) {
        val intent = Intent(this, UpdateActivity::class.java).apply {
            // The extra keys are plain string literals, so the receiving screen has to read
            // exactly these names. The version may be null.
            putExtra("arg_latest_version", latestVersion)
            putExtra("arg_is_update_mandatory", isUpdateMandatory)
        }
        startActivity(intent)
    }

    override fun onConnectionTryAgainClicked(type: ConnectionError) {
        this.viewModel.onEvent(type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_fragment)

        // The splash is only dismissed once isSplashVisible turns false.
        splashScreen.setKeepOnScreenCondition { viewModel.isSplashVisible }

        onBackPressedDispatcher.addCallback(this, BackPressedCallbackAdapter { finish() })

        // This wraps the launching intent; onNewIntent wraps later intents the same way, so the
        // view model sees every one.
        val event = DepositCashpointCardWrapper(intent)

        viewModel.onEvent(event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val wrapper = DepositCashpointCardWrapper(intent)
        viewModel.onEvent(wrapper)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Two separate coroutines are needed because each collect suspends until cancelled.
        // repeatOnLifecycle stops both flows on pause and restarts them on resume, so no screen is
        // opened or command run while the activity is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateRequired.collect { (latestVersion, isUpdateMandatory) ->
                    openUpdateScreen(latestVersion, isUpdateMandatory)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each command is a function that receives this activity and runs on the main
                // thread.
                viewModel.commands.collect { command -> command(this@SingleActivity) }
            }
        }
    }

    override fun onNoOp() {}
}
