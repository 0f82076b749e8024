/*
 * Shows a full-screen waiting view while an app update downloads: the launcher icon, a title, a
 * subtitle and a spinning indicator, stacked and centred in one column. It takes no parameters and
 * reads no state, so the caller decides when to show or hide it. The indicator is given no
 * progress value, so it never reflects how far the download has got.
 */
package io.mbc.app.update

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.app.compose.components.spacer.AppSpacer
import io.mbc.app.compose.components.text.AppText
import io.mbc.app.compose.extensions.blueScreenBackground
import io.mbc.app.compose.theme.Theme

@Composable
fun UpdateDownloadingScreen() {
    // blueScreenBackground comes before the two inset paddings in the chain, so it acts on the
    // whole screen area, while the children are placed inside the status and navigation bar insets
    // plus the extra 16/24 dp padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .blueScreenBackground()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.mipmap.ic_launcher),
            contentDescription = null,
            modifier = Modifier.size(72.dp),
        )
        AppSpacer(24.dp)
        AppText(
            text = stringResource(R.string.update_downloading_title),
            style = Theme.styles.headline_H2,
            color = Theme.colors.white,
        )
        AppSpacer(8.dp)
        AppText(
            text = stringResource(R.string.update_downloading_subtitle),
            style = Theme.styles.table_M,
            color = Theme.colors.dark600,
        )
        // The border draws a full ring in the same colour at 20% alpha as a faint track behind the
        // 10 dp arc. Padding comes first in the chain, so the 64 dp gap lies outside the 72 dp
        // bordered circle.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(64.dp)
                .size(72.dp)
                .border(
                    10.dp,
                    Theme.colors.secondary500.copy(alpha = 0.2f),
                    CircleShape
                ),
            color = Theme.colors.secondary500,
            strokeWidth = 10.dp,
            strokeCap = StrokeCap.Round,
        )
    }
}

@Preview
@Composable
private fun UpdateDownloadingScreenPreview() {
    UpdateDownloadingScreen()
}
