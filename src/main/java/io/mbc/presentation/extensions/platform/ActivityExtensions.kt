/*
 * Runs a suspending block in the activity's lifecycleScope, restarting it whenever the lifecycle
 * reaches the given state, which is CREATED by default.
 */
package io.mbc.presentation.extensions.platform

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun AppCompatActivity.launchWithLifecycle(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        // repeatOnLifecycle cancels the block when the lifecycle falls below the state, relaunches
        // it on return, and only finishes when the lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(state = state) { block() }
    }
}
