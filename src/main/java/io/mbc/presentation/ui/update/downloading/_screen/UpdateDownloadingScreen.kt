/*
 * Shows a full-screen notice that an update is downloading. The stateful overload gets its view
 * model from the Dagger graph through a custom ViewModelProvider.Factory and collects its state
 * flow. It then passes the state and an event callback to the stateless overload, which draws the
 * app icon, the localized title and subtitle, and an indeterminate spinner. The preview calls the
 * stateless overload directly with mock translations.
 */
package io.mbc.presentation.ui.update.downloading._screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import io.mbc.app.R
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.blueScreenBackground
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.update.downloading.UpdateDownloadingState
import io.mbc.presentation.ui.update.downloading.UpdateDownloadingViewModel

@Composable
fun UpdateDownloadingScreen(
    model: UpdateDownloadingViewModel = run {
        // The factory calls this only when the store owner holds no UpdateDownloadingViewModel
        // yet, so recompositions and configuration changes reuse the stored instance instead of
        // pulling a new one from Dagger.
        val creationCallback = { Dagger.app.update.provide().updateDownloadingViewModel }
        // Throws IllegalStateException with this message when the composition has no owner, so the
        // screen must be hosted somewhere that provides one.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The view model instance comes from the Dagger component
        viewModel(
            modelClass = UpdateDownloadingViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            key = null,
            factory = object : ViewModelProvider.Factory {
                // The cast is unchecked because create is generic; it is correct only while
                // modelClass is UpdateDownloadingViewModel, which the call above fixes.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = creationCallback() as T
            },
        )
    },
) {
    // collectAsState starts from the StateFlow's current value, so the first frame already has
    // state, and each later emission recomposes the screen.
    val state by model.stateFlow.collectAsState()
    val onPostEvent = model.rememberOnPostEvent()

    BackHandler(enabled = false) { }

    UpdateDownloadingScreen(
        state = state,
        onPostEvent = onPostEvent,
    )
}

@Composable
fun UpdateDownloadingScreen(
    state: UpdateDownloadingState,
    onPostEvent: (BaseEvent) -> Unit,
) {
    // Children are centered on both axes inside the padded area, so the group stays in the middle
    // of the screen whatever the text length.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .blueScreenBackground()
            .statusBarsPadding()
            .navigationOrImeBottomPadding()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.mipmap.ic_launcher),
            contentDescription = null,
            modifier = Modifier.size(72.dp),
        )
        AppSpacer(24.dp)
        AppText(
            text = state.localization.title,
            color = Theme.colors.white,
            style = Theme.styles.headline_H2,
        )
        AppSpacer(8.dp)
        AppText(
            text = state.localization.subtitle,
            color = Theme.colors.dark600,
            style = Theme.styles.table_M,
        )
        // No progress value is passed, so the spinner runs indeterminately. The border is the same
        // width as the stroke and uses the same color at 20% alpha, giving a faint full track
        // under the moving arc. Padding comes before size, so the spinner takes up 64 + 72 + 64 =
        // 200 dp per side.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(64.dp)
                .size(72.dp)
                .border(10.dp, Theme.colors.secondary500.copy(alpha = 0.2f), CircleShape),
            color = Theme.colors.secondary500,
            strokeWidth = 10.dp,
            strokeCap = StrokeCap.Round,
        )
    }
}

@Preview
@Composable
fun UpdateDownloadingScreen_Preview() {
    // Mock translation values let the preview render without loading real localized strings.
    val state = UpdateDownloadingState(
        localization = UpdateDownloadingState.Localization(
            title = Translations.UpdateDownloading.Title.mockValue,
            subtitle = Translations.UpdateDownloading.Subtitle.mockValue,
        ),
    )
    // No-op callback, because the preview has no view model to receive events.
    val onPostEvent = { _: BaseEvent -> }
    UpdateDownloadingScreen(state, onPostEvent)
}
