/*
 * Ties the repeating block to the fragment's view lifecycle, not the fragment's own, so the work
 * stops when the view is destroyed.
 */
package io.mbc.presentation.extensions.platform

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun Fragment.launchWithLifecycle(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit
) {
    // Reading viewLifecycleOwner needs the view to exist at call time, and the observer is removed
    // when that view is destroyed.
    viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) {
        // Launching in the emitted owner's scope cancels the coroutine together with that view.
        it.lifecycleScope.launch {
            it.lifecycle.repeatOnLifecycle(state = state) { block() }
        }
    }
}
