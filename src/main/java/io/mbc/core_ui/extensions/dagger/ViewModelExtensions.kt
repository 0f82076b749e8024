package io.mbc.core_ui.extensions.dagger

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The ViewModel of type VM in the current ViewModelStoreOwner. creationCallback (a Dagger lookup)
 * runs only when the store holds none yet, so the instance survives recomposition and
 * configuration changes.
 */
@Composable
inline fun <reified VM : ViewModel> daggerViewModel(
    crossinline creationCallback: () -> VM
): VM = viewModel(
    factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return creationCallback() as T
        }
    }
)
