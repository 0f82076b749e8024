/*
 * Shows a bottom-sheet screen saying there is no connection: a wifi icon, a localized title and
 * subtitle, and a button that opens the device settings. The first overload gets a
 * ConnectionAbsentViewModel, collects its stateFlow and passes the current value to the second
 * overload. That second overload only draws the ConnectionAbsentState it is given. The preview
 * builds that state from mock translation values, so it renders without the view model or Dagger.
 */
package io.mbc.presentation.ui.general.connection.absent._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.core_ui.factories.IntentFactory
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.bottomSheetBackground
import io.mbc.presentation.compose.extensions.bottomSheetPaddings
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.general.connection.absent.ConnectionAbsentState
import io.mbc.presentation.ui.general.connection.absent.ConnectionAbsentViewModel

/**
 * By default the view model comes from the Dagger app graph through daggerViewModel, but a caller
 * can pass a different one.
 */
@Composable
fun ConnectionAbsentScreen(
    model: ConnectionAbsentViewModel = daggerViewModel { Dagger.app.general.provide().connectionAbsentViewModel }
) {
    // collectAsState recomposes this screen each time stateFlow emits, so the texts follow any new
    // localization values.
    ConnectionAbsentScreen(model.stateFlow.collectAsState().value)
}

@Composable
fun ConnectionAbsentScreen(state: ConnectionAbsentState) {
    Column(
        modifier = Modifier.bottomSheetBackground().bottomSheetPaddings().wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content description is null, so accessibility services skip the icon and the title
        // text carries the meaning.
        Image(
            painter = painterResource(R.drawable.ic_circle_wifi),
            contentDescription = null,
        )
        AppSpacer(24.dp)
        AppText(
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center
        )
        AppSpacer(12.dp)
        AppText(
            text = state.localization.subtitle,
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center
        )
        AppSpacer(24.dp)
        // The context is read here during composition, because LocalContext.current cannot be read
        // inside the onClick lambda, which is not composable.
        val context = LocalContext.current
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.settings,
            mode = AppButtonMode.MAIN,
            onClick = { IntentFactory.openSettings(context) }
        )
    }
}

@Preview
@Composable
fun ConnectionAbsentScreen_Preview() {
    ConnectionAbsentScreen(
        ConnectionAbsentState(
        localization = ConnectionAbsentState.Localization(
                title = Translations.ConnectionAbsent.Title.mockValue,
                subtitle = Translations.ConnectionAbsent.Subtitle.mockValue,
                settings = Translations.ConnectionAbsent.Settings.mockValue,
            )
        )
    )
}
