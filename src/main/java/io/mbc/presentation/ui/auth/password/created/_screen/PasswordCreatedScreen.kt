/*
 * Draws the password-created confirmation sheet: a done icon, a centered title and subtitle, and a
 * full-width continue button. The stateful overload takes its view model from the app's Dagger
 * graph, collects its state flow and passes the current state to the stateless overload. The
 * preview calls that overload directly with mock translations. Navigation stays with the caller
 * through onContinueClicked.
 */
package io.mbc.presentation.ui.auth.password.created._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.password.created.PasswordCreatedState
import io.mbc.presentation.ui.auth.password.created.PasswordCreatedViewModel

@Composable
fun PasswordCreatedScreen(
	model: PasswordCreatedViewModel = daggerViewModel {
		// The default model comes from the auth component, and a caller can pass its own instance
		// instead.
		Dagger.app.auth.provide().passwordCreatedViewModel
	},
	onContinueClicked: () -> Unit,
) {
	// collectAsState recomposes this call on every stateFlow emission, so translated texts replace
	// the empty defaults once they are set.
	PasswordCreatedScreen(
		state = model.stateFlow.collectAsState().value,
		onContinueClicked = onContinueClicked
	)
}

@Composable
fun PasswordCreatedScreen(
	state: PasswordCreatedState,
	onContinueClicked: () -> Unit
) {

	AppBottomSheetColumn {

		// The icon is decorative, so contentDescription is null and screen readers skip it.
		Image(
			painter = painterResource(R.drawable.ic_circle_done),
			contentDescription = null,
			modifier = Modifier.size(80.dp)
		)
		// Gaps of 24, 12 and 32 dp separate the icon, title, subtitle and button.
		AppSpacer(24.dp)
		AppText(
			text = state.localization.title,
			style = Theme.styles.headline_H2,
			color = Theme.colors.black,
			textAlign = TextAlign.Center,
		)
		AppSpacer(12.dp)
		AppText(
			text = state.localization.subtitle,
			style = Theme.styles.text_M,
			color = Theme.colors.black,
			textAlign = TextAlign.Center,
		)
		AppSpacer(32.dp)
		// The lambda only forwards the click, and this screen does no work of its own on continue.
		AppButton(
			modifier = Modifier.fillMaxWidth(),
			text = state.localization.continueText,
			mode = AppButtonMode.MAIN,
			onClick = { onContinueClicked() }
		)

	}

}

/**
 * The preview feeds mockValue texts, so the layout renders without a view model or loaded
 * translations.
 */
@Preview
@Composable
fun PasswordCreatedScreen_Preview() {
	PasswordCreatedScreen(
		state = PasswordCreatedState(localization = PasswordCreatedState.Localization(
			title = Translations.PasswordCreated.Title.mockValue,
			subtitle = Translations.PasswordCreated.Subtitle.mockValue,
			continueText = Translations.PasswordCreated.Continue.mockValue,
		)),
		onContinueClicked = { }
	)
}
