/*
 * Shows a bottom-sheet prompt about a slow connection, with an icon, a title, a subtitle and a
 * full-width retry button. The stateful overload gets its view model from Dagger, collects the
 * view model's state flow as Compose state and passes the snapshot to the stateless overload,
 * which only draws. The preview builds a state directly and calls that same stateless overload.
 * Taps are handed to the caller's callback.
 */
package io.mbc.presentation.ui.general.connection.slow._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.bottomSheetBackground
import io.mbc.presentation.compose.extensions.bottomSheetPaddings
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.general.connection.slow.ConnectionSlowState
import io.mbc.presentation.ui.general.connection.slow.ConnectionSlowViewModel

/**
 * The default argument resolves the view model from the Dagger graph, so callers usually pass only
 * the retry callback.
 */
@Composable
fun ConnectionSlowScreen(
    model: ConnectionSlowViewModel = daggerViewModel { Dagger.app.general.provide().connectionSlowViewModel },
    onTryAgainClicked: () -> Unit
) {
    // collectAsState recomposes this function on each emission, so the stateless overload always
    // draws the latest localization.
    val state by model.stateFlow.collectAsState()
    ConnectionSlowScreen(state, onTryAgainClicked)
}

@Composable
fun ConnectionSlowScreen(state: ConnectionSlowState, onTryAgainClicked: () -> Unit) {
    // Top arrangement with horizontal centering stacks icon, texts and button on the bottom-sheet
    // background and paddings.
    Column(
        modifier = Modifier
            .bottomSheetBackground()
            .bottomSheetPaddings(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, and a null content description keeps accessibility services from
        // announcing it.
        Image(
            painter = painterResource(id = R.drawable.ic_circle_wifi),
            contentDescription = null
        )
        AppSpacer(24.dp)
        AppText(
            text = state.localization.title,
            color = Theme.colors.black_0d7,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center
        )
        AppSpacer(12.dp)
        AppText(
            text = state.localization.subtitle,
            color = Theme.colors.black_0d7,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center
        )
        AppSpacer(24.dp)
        // The button only forwards the tap, and any retry work belongs to the caller.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.tryAgain,
            mode = AppButtonMode.MAIN,
            onClick = { onTryAgainClicked() }
        )
    }
}

@Preview
@Composable
fun ConnectionSlowScreen_Preview() {
    // The state is built from each translation key's mockValue, so the preview needs neither the
    // view model nor Dagger.
    val state = io.mbc.presentation.ui.general.connection.slow.ConnectionSlowState(
        localization = ConnectionSlowState.Localization(
            title = Translations.ConnectionSlow.Title.mockValue,
            subtitle = Translations.ConnectionSlow.Subtitle.mockValue,
            tryAgain = Translations.ConnectionSlow.TryAgain.mockValue,
        )
    )

    return@ConnectionSlowScreen_Preview ConnectionSlowScreen(
        state = state,
        onTryAgainClicked = {}
    )
}
