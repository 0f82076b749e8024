/*
 * Renders a bottom sheet for turning on two-factor authentication. It shows a QR code built from
 * the state's secret, the secret in a read-only field with a copy icon, and continue and back
 * buttons. The first overload wires a view model: it collects its state flow, attaches general
 * effects and hands the view model's post function down. The second overload uses only the given
 * state and callbacks, which lets the preview call it with fixed data. Each button posts its event
 * to the view model before it runs the caller's navigation callback.
 */
package io.mbc.presentation.ui.tfa.enable.form._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue

import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.core_ui.utils.QrCodeUtils
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.input.AppInput
import io.mbc.presentation.compose.components.input.icon.AppInputTrailingIcon
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.shimmerLoading
import io.mbc.presentation.compose.theme.LocalSnackbarHostState
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.tfa.enable.form.TfaEnableFormEvent
import io.mbc.presentation.ui.tfa.enable.form.TfaEnableFormState
import io.mbc.presentation.ui.tfa.enable.form.TfaEnableFormViewModel

import kotlinx.coroutines.launch

@Composable
fun TfaEnableFormScreen(
    viewModel: TfaEnableFormViewModel = daggerViewModel { Dagger.app.main.profile.provide().tfaEnableFormViewModel },
    onContinueClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // collectAsState recomposes this screen each time the view model emits a new state.
    val state by viewModel.stateFlow.collectAsState()
    AppGeneralEffects(model = viewModel)
    // Keying remember on the view model keeps one function reference across recompositions, so
    // children that take onPostEvent don't receive a new lambda on every pass.
    val onPostEvent: (BaseEvent) -> Unit = remember(viewModel) { viewModel::post }
    TfaEnableFormScreen(
        state = state,
        onPostEvent = onPostEvent,
        onContinueClicked = onContinueClicked,
        onBackClicked = onBackClicked,
    )
}

@Composable
fun TfaEnableFormScreen(
    state: TfaEnableFormState,
    onPostEvent: (BaseEvent) -> Unit,
    onContinueClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    AppBottomSheetColumn {
        // The QR bitmap is sized in pixels for the current density, truncated to an integer. For
        // example, at density 2.0 this gives 148 by 148. The image below is 106 dp with 16 dp
        // padding on each side, which leaves exactly 74 dp for the code.
        val qrSize = with(LocalDensity.current) { 74.dp.toPx() }.toInt()
        // The QR code is generated again only when the secret changes. A null secret yields a null
        // bitmap and no generation work.
        val bitmap = remember(state.secret) {
            state.secret?.let { secret ->
                QrCodeUtils.generateQrCode(qrSize, qrSize, secret)
            }
        }
        // While the bitmap is null, the shimmer runs and a transparent painter fills the box, so
        // the sheet's layout keeps its size before the secret arrives.
        Image(
            modifier = Modifier
                .size(size = 106.dp)
                .border(
                    width = 1.dp,
                    color = Theme.colors.gray300,
                    shape = Theme.shapes.radius16,
                )
                .padding(16.dp)
                .shimmerLoading(isLoading = bitmap == null),
            painter = bitmap?.asImageBitmap()?.let(::BitmapPainter) ?: ColorPainter(Color.Transparent),
            contentDescription = null,
        )
        AppSpacer(24.dp)
        AppText(
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center,
        )
        AppSpacer(12.dp)
        AppText(
            text = state.localization.subtitle,
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )
        AppSpacer(12.dp)
        val snackbarHostState = LocalSnackbarHostState.current
        val scope = rememberCoroutineScope()
        // Disabling focus, setting readOnly and ignoring value changes keep the field
        // display-only. A null secret is shown as empty text.
        AppInput(
            modifier = Modifier.focusable(enabled = false),
            text = state.secret ?: "",
            onValueChange = {},
            readOnly = true,
            trailingIcon = {
                AppInputTrailingIcon(
                    painter = painterResource(id = R.drawable.ic_copy),
                    onClick = remember(onPostEvent, scope, snackbarHostState, state) {
                        {
                            // The lambda is remembered with the whole state as a key, so it is
                            // rebuilt whenever state changes and reads the current secret and
                            // copied text. The copy event is posted even when there is no secret.
                            onPostEvent(TfaEnableFormEvent.CopyClicked)
                            // The confirmation appears only for a non-empty secret. A null or
                            // empty secret posts the event without any feedback.
                            if (!state.secret.isNullOrEmpty()) {
                                // showSnackbar suspends, so it is launched in the composition's
                                // coroutine scope rather than called from the click handler
                                // directly.
                                scope.launch { snackbarHostState.showSnackbar(message = state.localization.copied) }
                            }
                        }
                    },
                )
            },
        )
        AppSpacer(24.dp)
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.continueText,
            mode = AppButtonMode.MAIN,
            onClick = remember(onPostEvent, onContinueClicked) {
                {
                    // The view model is told about the click before the navigation callback runs.
                    onPostEvent(TfaEnableFormEvent.ContinueClicked)
                    onContinueClicked()
                }
            },
        )
        AppSpacer(12.dp)
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.back,
            mode = AppButtonMode.ADDITIONAL,
            onClick = remember(onPostEvent, onBackClicked) {
                {
                    // The back click follows the same order: the event is posted first, then the
                    // caller navigates.
                    onPostEvent(TfaEnableFormEvent.BackClicked)
                    onBackClicked()
                }
            },
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TfaEnableFormScreen_Preview() {
    // The preview fills the state with the translations' mock values and a non-null secret, so it
    // renders the QR image and the copy field.
    val state = TfaEnableFormState(
        localization = TfaEnableFormState.Localization(
            title = Translations.TfaEnableForm.Title.mockValue,
            subtitle = Translations.TfaEnableForm.Subtitle.mockValue,
            continueText = Translations.TfaEnableForm.Continue.mockValue,
            back = Translations.TfaEnableForm.Back.mockValue,
            copied = Translations.TfaEnableForm.Copied.mockValue,
        ),
        secret = "V5JKU5MZGICL7RFACZKRLMASAZTQNSIJHOVOH9BIHBK5393CJO6H",
    )
    TfaEnableFormScreen(
        state = state,
        onPostEvent = {},
        onContinueClicked = {},
        onBackClicked = {},
    )
}
