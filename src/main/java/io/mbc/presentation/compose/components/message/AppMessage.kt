/*
 * Shows a text message in a fixed-height dark bar that animates in when the text becomes non-blank
 * and hides itself after a delay. A text-keyed effect sets visibility and starts a timer
 * coroutine, and the remembered job lets the next text change cancel that timer before starting
 * its own.
 */
package io.mbc.presentation.compose.components.message

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AppMessage(
    modifier: Modifier = Modifier,
    text: String?,
    delay: Long = 5_000L
) {
    // Starts hidden, and null or blank text keeps it hidden; text "Saved" shows it for the default
    // 5,000 ms.
    var isVisible by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val hideJob = remember { mutableStateOf<Job?>(null) }

    LaunchedEffect(text) {
        isVisible = !text.isNullOrBlank()
        // If a second text arrives 2 s after the first, it gets its full 5 s instead of being
        // hidden by the older timer at 5 s.
        hideJob.value?.cancel()

        // Hide the message again after the given delay
        if (isVisible) {
            // Runs in the composition scope; a text change cancels an earlier hide
            // timer, as does leaving the composition.
            hideJob.value = scope.launch {
                delay(delay)
                isVisible = false
            }
        }
    }

    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .height(height = 56.dp)
                .background(color = Theme.colors.black),
            contentAlignment = Alignment.Center
        ) {
            // Null becomes an empty string, and when the text turns blank the bar animates out
            // already showing that empty value.
            AppText(
                text = text ?: "",
                color = Theme.colors.white,
                style = Theme.styles.text_M,
                textAlign = TextAlign.Center
            )
        }
    }
}
