/*
 * Shows a bottom sheet that asks the user to confirm deleting a support file attachment. The
 * stateful composable gets a SupportFileDeleteViewModel and posts the message id and file name to
 * it once as a Data event. It also forwards Success effects to onSuccess and hands its collected
 * state to the stateless overload. The stateless overload draws an icon, a title, a subtitle and
 * two buttons: Delete posts DeleteClicked to the view model, while Cancel only calls the caller's
 * callback.
 */
package io.mbc.presentation.ui.main.support.file.delete._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import io.mbc.app.R
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.support.file.delete.SupportFileDeleteEffect
import io.mbc.presentation.ui.main.support.file.delete.SupportFileDeleteEvent
import io.mbc.presentation.ui.main.support.file.delete.SupportFileDeleteState
import io.mbc.presentation.ui.main.support.file.delete.SupportFileDeleteViewModel

@Composable
fun SupportFileDeleteScreen(
    // Defaults to a view model created through the Dagger support component
    viewModel: SupportFileDeleteViewModel = run {
        // remember keeps one lambda across recompositions; the factory below calls it only when
        // the store owner does not yet hold a view model of this class.
        val creationCallback = remember {
            { Dagger.app.main.support.provide().supportFileDeleteViewModel }
        }
        // Fails with IllegalStateException when no owner is in the composition, because the view
        // model has to be scoped to a store owner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // With a null key there is one instance per owner for this class, so showing the screen
        // again under the same owner reuses the existing view model and its state.
        viewModel(
            SupportFileDeleteViewModel::class,
            viewModelStoreOwner,
            null,
            object : ViewModelProvider.Factory {
                // The cast is needed because the factory is generic in T while the callback
                // returns the concrete type; it holds because only
                // SupportFileDeleteViewModel::class is requested here.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = creationCallback() as T
            },
        )
    },
    messageId: String,
    fileName: String,
    onCancelClicked: () -> Unit,
    onSuccess: () -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = rememberOnPostEvent(viewModel)

    // Keyed on Unit, this runs once each time the screen enters composition rather than on every
    // recomposition, so later changes to messageId or fileName are not sent again.
    LaunchedEffect(Unit) {
        val eventData = SupportFileDeleteEvent.Data(messageId = messageId, fileName = fileName)
        onPostEvent(eventData)
    }

    // Collection runs for as long as the screen stays in composition and is cancelled when it
    // leaves.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                SupportFileDeleteEffect.Success -> onSuccess()
            }
        }
    }

    AppGeneralEffects(viewModel)

    SupportFileDeleteScreen(
        state = state,
        onPostEvent = onPostEvent,
        onCancelClicked = onCancelClicked,
    )
}

@Composable
fun SupportFileDeleteScreen(
    state: SupportFileDeleteState,
    onPostEvent: (BaseEvent) -> Unit,
    onCancelClicked: () -> Unit,
) {
    AppBottomSheetColumn {
        Image(
            painter = painterResource(id = R.drawable.ic_circle_question),
            contentDescription = null,
        )
        AppSpacer(24.dp)
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center,
        )
        AppSpacer(12.dp)
        // The subtitle translation is a format string that receives the file name; for example, a
        // subtitle containing %s with "Скан паспорта.jpg" shows that name inline.
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.subtitle.format(state.fileName),
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )
        AppSpacer(24.dp)
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.delete,
            mode = AppButtonMode.MAIN,
            onClick = { onPostEvent(SupportFileDeleteEvent.DeleteClicked) },
        )
        AppSpacer(12.dp)
        // Cancel bypasses the view model entirely, so closing the sheet is left to the caller.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.cancel,
            mode = AppButtonMode.TRANSPARENT,
            onClick = { onCancelClicked() },
        )
    }
}

/**
 * The preview renders only the stateless overload with mock translations, so no Dagger graph or
 * view model is needed.
 */
@Preview
@Composable
fun SupportFileDeleteScreen_Preview() {
    val state = SupportFileDeleteState(
        localization = SupportFileDeleteState.Localization(
            title = Translations.SupportFileDelete.Title.mockValue,
            subtitle = Translations.SupportFileDelete.Subtitle.mockValue,
            delete = Translations.SupportFileDelete.Delete.mockValue,
            cancel = Translations.SupportFileDelete.Cancel.mockValue,
        ),
        fileName = "Скан паспорта.jpg",
    )
    SupportFileDeleteScreen(
        state = state,
        onPostEvent = { },
        onCancelClicked = { },
    )
}
