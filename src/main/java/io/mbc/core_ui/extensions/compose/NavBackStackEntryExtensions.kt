package io.mbc.core_ui.extensions.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

/**
 * The value stored under key in this entry's saved state, as Compose state. Another destination
 * passes a result back by setting the key on this entry's savedStateHandle (usually through
 * previousBackStackEntry before popping); until then the state holds default.
 */
@Composable
fun <T> NavBackStackEntry.resultState(key: String, default: T): State<T> {
    val flow = remember(this, key) { savedStateHandle.getStateFlow(key, default) }
    return flow.collectAsState()
}
