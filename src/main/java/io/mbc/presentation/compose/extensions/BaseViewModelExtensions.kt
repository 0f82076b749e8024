/*
 * Hands composables a remembered callback that forwards events to a view model's post method; the
 * receiver form only delegates to the parameter form.
 */
package io.mbc.presentation.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

@Composable
fun rememberOnPostEvent(viewModel: BaseComposeViewModel<*, *, *>): (BaseEvent) -> Unit {
    // With no key, the reference captured on first composition is kept, even if a different view
    // model is passed later.
    return remember { viewModel::post }
}

@Composable
@JvmName("rememberOnPostEventOf")
fun BaseComposeViewModel<*, *, *>.rememberOnPostEvent(): (BaseEvent) -> Unit = rememberOnPostEvent(this)
