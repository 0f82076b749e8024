/*
 * Drives the update dialog state from a version check that repeats every five minutes while the
 * view model lives. Polled results can only open an offer. The button and back-press handlers move
 * the state on from there: to hidden, or to downloading when the update is mandatory. Downloading
 * only starts while an offer is showing.
 */
package io.mbc.app.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class UpdateViewModel @Inject constructor(
    private val repository: UpdateRepository,
) : ViewModel() {

    private val _step = MutableStateFlow<UpdateStep>(UpdateStep.Hidden)
    val step: StateFlow<UpdateStep> = _step

    init {
        viewModelScope.launch {
            pollUpdates().collect { info ->
                if (info.isUpdateAvailable()) {
                    // Equal consecutive results are dropped upstream, so a dismissed offer
                    // reappears only when a check yields a different result.
                    _step.value = UpdateStep.Available(info.latestVersion, info.isUpdateMandatory())
                }
            }
        }
    }

    fun onDownloadClicked() {
        // Clicks are ignored unless an offer is showing, so a second tap while downloading
        // enqueues nothing.
        val current = _step.value as? UpdateStep.Available ?: return
        viewModelScope.launch { repository.enqueueDownload() }
        // This is set at once, without waiting for enqueueing to finish. A mandatory update keeps
        // a blocking downloading state, while an optional one simply closes.
        _step.value = if (current.isMandatory) UpdateStep.Downloading else UpdateStep.Hidden
    }

    fun onRemindLaterClicked() {
        _step.value = UpdateStep.Hidden
    }

    /** Returns `true` when the back press was consumed (dialog showing). */
    fun handleBackPress(): Boolean = when (val current = _step.value) {
        is UpdateStep.Available -> {
            // A mandatory offer consumes back without closing.
            if (!current.isMandatory) _step.value = UpdateStep.Hidden
            true
        }
        UpdateStep.Downloading -> true
        UpdateStep.Hidden       -> false
    }

    private fun pollUpdates(): Flow<UpdateInfo> = flow {
        while (true) {
            try {
                repository.checkVersion().also { emit(it) }
            } catch (e: Exception) {
                // A failed check is skipped; the next one runs after the usual interval.
            }
            // This runs after a failure too, keeping the interval fixed.
            delay(POLL_INTERVAL)
        }
    }.distinctUntilChanged()

    private companion object {
        private val POLL_INTERVAL = 5.minutes
    }
}
