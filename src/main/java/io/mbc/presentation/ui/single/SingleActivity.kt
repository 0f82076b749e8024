/*
 * Hosts the app's single Compose screen. It builds its view model through a hand-written factory
 * that takes the instance from Dagger's app provider. It keeps the system splash screen up while
 * the state reports it visible. It renders SingleScreen inside the themed Scaffold with the shared
 * snackbar host. Both the launch intent and every intent delivered later are wrapped as a Deeplink
 * event and posted, so links reach the same event path whether the activity is new or reused.
 */
package io.mbc.presentation.ui.single

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.mbc.core.utils.log
import io.mbc.presentation.compose.theme.AppTheme
import io.mbc.presentation.compose.theme.LocalSnackbarHostState
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.activities.BaseActivity
import io.mbc.presentation.ui.single._screen.SingleScreen

class SingleActivity : BaseActivity() {

    /**
     * The factory ignores modelClass and always returns singleViewModel from Dagger; the unchecked
     * cast holds only because this delegate requests SingleViewModel.
     */
    override val viewModel: SingleViewModel by viewModels {
        log("#@$%^ start factory create")
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                log("#@$%^ start create vm")
                @Suppress("UNCHECKED_CAST")
                return Dagger.app.provide().singleViewModel.also {
                    log("#@$%^ end create vm")
                } as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            val state by viewModel.stateFlow.collectAsState()
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) sets the condition once, but the lambda reads the delegated
                // state on each poll, so the splash screen follows later collected values.
                splashScreen.setKeepOnScreenCondition { state.isSplashVisible }
            }
            AppTheme {
                val snackbarHostState = LocalSnackbarHostState.current
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                ) { innerPadding ->
                    SingleScreen(viewModel)
                }
            }
        }

        SingleEvent.Deeplink(intent).post()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        SingleEvent.Deeplink(intent).post()
    }
}
