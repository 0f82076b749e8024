/*
 * Shows a full-screen update prompt with the app icon, a title, the offered version, a download
 * button and, for optional updates only, a remind-later button. It holds no state: the caller
 * passes the version and the mandatory flag, and gets user choices back through the two callbacks.
 * The back handler and the animated second button both read isMandatory, so when that flag flips,
 * back behaviour and layout change together on recomposition.
 */
package io.mbc.app.update

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.app.compose.components.button.AppButton
import io.mbc.app.compose.components.button.AppButtonMode
import io.mbc.app.compose.components.spacer.AppSpacer
import io.mbc.app.compose.components.text.AppText
import io.mbc.app.compose.extensions.blueScreenBackground
import io.mbc.app.compose.theme.Theme

@Composable
fun UpdateAvailableScreen(
    version: String,
    isMandatory: Boolean,
    onDownloadClick: () -> Unit,
    onRemindLaterClick: () -> Unit
) {
    // Back press acts as "remind later" unless the update is mandatory
    BackHandler(true) {
        // The handler is always enabled, so on a mandatory update back presses are consumed and do
        // nothing, leaving download as the only action offered.
        if (!isMandatory) {
            onRemindLaterClick()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .blueScreenBackground()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this block all height left after the buttons, so the icon and texts are
        // centred in that space and the buttons stay pinned to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null description makes accessibility services skip the icon, since the title text
            // carries the meaning.
            Image(
                painter = painterResource(R.mipmap.ic_launcher),
                contentDescription = null,
                modifier = Modifier.size(72.dp)
            )
            AppSpacer(24.dp)
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.update_available_title),
                color = Theme.colors.white,
                style = Theme.styles.headline_H2,
                textAlign = TextAlign.Center
            )
            AppSpacer(8.dp)
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.update_available_version, version),
                color = Theme.colors.dark600,
                style = Theme.styles.table_M,
                textAlign = TextAlign.Center
            )
        }

        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.update_available_download),
            mode = AppButtonMode.MAIN,
            onClick = onDownloadClick
        )

        // If isMandatory becomes true while the screen is shown, the button fades and shrinks out
        // instead of disappearing abruptly.
        AnimatedVisibility(
            visible = !isMandatory,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The spacer sits inside the animated block so the 12dp gap goes away with the
                // button and no empty gap remains under download.
                AppSpacer(12.dp)
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.update_available_remind_later),
                    mode = AppButtonMode.TRANSPARENT,
                    onClick = onRemindLaterClick
                )
            }
        }
    }
}

@Composable
@Preview
private fun UpdateAvailableScreenPreview() {
    // An optional update is used here so both buttons render in the preview.
    UpdateAvailableScreen(
        version = "1.2.3",
        isMandatory = false,
        onDownloadClick = { },
        onRemindLaterClick = { }
    )
}
