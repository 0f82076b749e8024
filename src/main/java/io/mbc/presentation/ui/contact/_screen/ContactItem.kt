/*
 * Renders one contact row: a small gray leading icon, a one-line gray title above a one-line black
 * value, and a trailing open-in-new-window icon, with a divider beneath. Only the trailing icon
 * reacts to taps; it forwards them to the caller's onClick and shows an unbounded ripple. A
 * preview renders the row on a white, padded box using mock translation values.
 */
package io.mbc.presentation.ui.contact._screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.divider.AppDivider
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme

/**
 * Tapping the title or value does nothing, because clickable is attached only to the trailing
 * icon.
 */
@Composable
fun ContactItem(
	painter: Painter,
	title: String,
	value: String,
	onClick: () -> Unit
) {
	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.spacedBy(10.dp),
		horizontalAlignment = Alignment.Start
	) {
		Row(
			modifier = Modifier,
			horizontalArrangement = Arrangement.spacedBy(12.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			Icon(
				painter = painter,
				contentDescription = null,
				modifier = Modifier.size(16.dp),
				tint = Theme.colors.gray600
			)
			// weight(1f) gives the text all the width left after the two fixed 16dp icons and the
			// 12dp gaps, so long text is cut to one line instead of pushing the trailing icon off
			// the row.
			Column(
				modifier = Modifier.weight(1f),
				verticalArrangement = Arrangement.spacedBy(7.dp),
				horizontalAlignment = Alignment.Start
			) {
				AppText(
					text = title,
					color = Theme.colors.gray600,
					style = Theme.styles.table_S,
					maxLines = 1
				)
				AppText(
					text = value,
					color = Theme.colors.black,
					style = Theme.styles.table_M,
					maxLines = 1
				)
			}
			// remember keeps the same interaction source across recompositions, so ongoing press
			// state for the ripple is not lost.
			val source = remember { MutableInteractionSource() }
			// Unbounded with a 16dp radius, the ripple draws a 32dp circle that spills past the
			// 16dp icon.
			val indication = ripple(
				bounded = false,
				radius = 16.dp
			)
			Icon(
				painter = painterResource(id = R.drawable.ic_open_in_new_window),
				contentDescription = null,
				modifier = Modifier
					.size(16.dp)
					.clickable(
						interactionSource = source,
						indication = indication,
						onClick = { onClick() }
					),
				tint = Theme.colors.secondary500
			)
		}
		// Spaced 10dp below the row by the outer column's arrangement.
		AppDivider()
	}
}

@Preview
@Composable
fun ContactItem_Preview() {
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.background(Theme.colors.white)
			.padding(16.dp),
		contentAlignment = Alignment.TopStart
	) {
		ContactItem(
			painter = painterResource(id = R.drawable.ic_letter),
			title = Translations.Contact.Email.mockValue,
			value = Translations.Contact.EmailAddress.mockValue,
			onClick = {}
		)
	}
}
