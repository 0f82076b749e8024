/*
 * Turns a view model's general effects into app-wide UI: a progress dialog that can't be
 * dismissed, bottom sheets for a missing or slow connection and for errors, snackbar messages and
 * locale changes. One collector writes each incoming effect into remembered state holders. The
 * composable body reads those holders on recomposition to decide which overlays to show. A sheet
 * stays up until a later effect changes its state or the user dismisses it, and dismissing a sheet
 * clears its state locally.
 */
package io.mbc.presentation.compose.components.effects

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.mbc.core_ui.compose.controller.LocalLocaleController
import io.mbc.core_ui.extensions.platform.startAsRoot
import io.mbc.domain.extensions.getLocale
import io.mbc.presentation.compose.theme.LocalSnackbarHostState
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import io.mbc.presentation.ui.general.connection.absent._screen.ConnectionAbsentScreen
import io.mbc.presentation.ui.general.connection.slow._screen.ConnectionSlowScreen
import io.mbc.presentation.ui.general.error.ErrorMode
import io.mbc.presentation.ui.general.error._screen.ErrorScreen
import io.mbc.presentation.ui.single.SingleActivity
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AppGeneralEffects(
    model: BaseComposeViewModel<*, *, *>,
) {
    // These holders survive recomposition. They are written only by the effect collector below and
    // by the sheets' own callbacks.
    var isProgressVisible by remember { mutableStateOf(false) }
    var errorMode by remember { mutableStateOf<ErrorMode?>(null) }
    var isConnectionAbsentVisible by remember { mutableStateOf(false) }
    // A non-null value both shows the slow-connection sheet and keeps the event to resend when the
    // user retries.
    var tryAgainEvent by remember { mutableStateOf<BaseEvent?>(null) }

    val snackbarHostState = LocalSnackbarHostState.current
    val scope = rememberCoroutineScope()
    val localeController = LocalLocaleController.current

    // Keyed on Unit, so collection starts once per composition and is not restarted if a different
    // model is passed later.
    LaunchedEffect(Unit) {
        model.effectsGeneralFlow.collect { effect ->
            when (effect) {
                is GeneralEffect.Loading -> {
                    isProgressVisible = effect.isVisible
                }

                is GeneralEffect.Error -> {
                    errorMode = effect.mode
                }

                is GeneralEffect.ConnectionAbsent -> {
                    isConnectionAbsentVisible = effect.isVisible
                }

                is GeneralEffect.ConnectionSlow -> {
                    tryAgainEvent = effect.event
                }

                // Translations are not handled here
                is GeneralEffect.Translations -> {
                }

                is GeneralEffect.Message -> {
                    // Runs in its own coroutine because showSnackbar suspends until the snackbar
                    // goes away. Awaiting it inline would hold up every later effect in the flow.
                    scope.launch {
                        snackbarHostState.showSnackbar(effect.text)
                    }
                }

                is GeneralEffect.Language -> {
                    localeController.changeLocale(
                        locale = effect.languageData.getLocale()
                    )
                }
            }
        }
    }

    // Visibility

    if (isProgressVisible) {
        // The dialog has an empty body and ignores back presses and outside taps. It blocks
        // interaction until a Loading effect with isVisible set to false arrives.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {

        }
    }

    // Dismissing this sheet only resets local state and posts nothing to the model. A later
    // ConnectionAbsent effect with isVisible set to true shows it again.
    if (isConnectionAbsentVisible) {
        ModalBottomSheet(
            onDismissRequest = {
                isConnectionAbsentVisible = false
            },
            containerColor = Color.Transparent
        ) {
            ConnectionAbsentScreen()
        }
    }

    tryAgainEvent?.let { event ->
        ModalBottomSheet(
            onDismissRequest = {
                tryAgainEvent = null
            },
            containerColor = Color.Transparent
        ) {
            // The state is cleared before the saved event is posted, so the sheet closes and the
            // model repeats the request. If the slow connection persists, a new ConnectionSlow
            // effect opens the sheet again.
            ConnectionSlowScreen(
                onTryAgainClicked = {
                    tryAgainEvent = null
                    model.post(event)
                }
            )
        }
    }

    // A later Error effect replaces the mode shown here. Both the sheet's dismiss and the screen's
    // own dismiss clear it the same way.
    errorMode?.let { mode ->
        ModalBottomSheet(
            onDismissRequest = {
                errorMode = null
            },
            contentWindowInsets = { WindowInsets.safeDrawing.only(WindowInsetsSides.Top) },
            containerColor = Color.Transparent
        ) {
            // LocalActivity can be null. In that case the safe call makes the restart action do
            // nothing; otherwise it calls startAsRoot with SingleActivity.
            val activity = LocalActivity.current
            ErrorScreen(
                errorMode = mode,
                onDismiss = { errorMode = null },
                onRestartApp = {
                    activity?.startAsRoot(SingleActivity::class)
                }
            )
        }
    }
}
