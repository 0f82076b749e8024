/*
 * Compose form of BaseBottomDialog. It draws the subclass's Screen inside AppTheme and a full-size
 * Scaffold whose snackbar host uses the state from LocalSnackbarHostState. The Scaffold's padding
 * goes to Screen so content can keep clear of the Scaffold's own slots.
 */
package io.mbc.presentation.ui.base.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import events.ConnectionError

import locals.LocalSnackbarHostState

import theme.AppTheme

abstract class BaseComposeSectionDialog : BaseBottomDialog() {
    @Composable
    abstract fun Screen(
        paddingValues: PaddingValues
    )


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                AppTheme {
                    // Read inside the composition, so the host shows the SnackbarHostState that
                    // LocalSnackbarHostState provides at this point in the tree.
                    val snackbarHostState = LocalSnackbarHostState.current
                    Scaffold(
                        modifier = Modifier.fillMaxSize(),
                        snackbarHost = {
                            SnackbarHost(snackbarHostState)
                        }
                    ) { paddingValues ->
                        Screen(paddingValues)
                    }
                }
            }
        }
    }


    /**
     * Empty, so retry clicks are ignored unless a subclass overrides this again.
     */
    override fun onConnectionTryAgainClicked(event: ConnectionError) {}


}
