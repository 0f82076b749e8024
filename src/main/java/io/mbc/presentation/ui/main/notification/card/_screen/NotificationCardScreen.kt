/*
 * Shows a single notification in full. The stateful overload gets its NotificationCardViewModel
 * from the Dagger graph, scoped to the current ViewModelStoreOwner. It posts a Data event for the
 * given id, turns Back effects into the caller's callback and hands the collected state to the
 * stateless overload. That overload draws a top bar, then fades in the title, formatted date,
 * optional image and description once state.notification is set. A preview renders the stateless
 * overload with mock data.
 */
package io.mbc.presentation.ui.main.notification.card._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.domain.Mocks
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconBack
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.notification.card.NotificationCardEffect
import io.mbc.presentation.ui.main.notification.card.NotificationCardEvent
import io.mbc.presentation.ui.main.notification.card.NotificationCardState
import io.mbc.presentation.ui.main.notification.card.NotificationCardViewModel

@Composable
fun NotificationCardScreen(
    viewModel: NotificationCardViewModel = run {
        // View model obtained from the dagger graph through the current ViewModelStoreOwner
        val creationCallback = remember {
            { Dagger.app.main.notification.provide().notificationCardViewModel }
        }
        // Fails fast with an IllegalStateException carrying this message when the composition has
        // no ViewModelStoreOwner, instead of creating an unscoped view model.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // With a null key the store returns the same instance on every recomposition, so the
        // factory runs only when the owner does not yet hold a NotificationCardViewModel.
        viewModel(
            modelClass = NotificationCardViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            key = null,
            factory = object : ViewModelProvider.Factory {
                // The cast is unchecked because create is generic; it holds here because
                // NotificationCardViewModel is the only class this factory is asked for.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = creationCallback() as T
            },
        )
    },
    notificationId: Long,
    onBackClicked: () -> Unit,
) {
    // Each new value emitted by stateFlow becomes Compose state and recomposes this function.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = rememberOnPostEvent(viewModel)

    // Keyed on notificationId, so the Data event is posted on first composition and again only
    // when the id changes, not on every recomposition.
    LaunchedEffect(notificationId) {
        onPostEvent(NotificationCardEvent.Data(notificationId = notificationId))
    }
    // The Unit key starts this collector once for the life of the composition, and it is cancelled
    // when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                // The when is exhaustive over the effects, so a new effect type must get a branch
                // here.
                NotificationCardEffect.Back -> onBackClicked()
            }
        }
    }

    AppGeneralEffects(model = viewModel)
    NotificationCardScreen(
        state = state,
        onPostEvent = onPostEvent,
    )
}

@Composable
fun NotificationCardScreen(
    state: NotificationCardState,
    onPostEvent: (BaseEvent) -> Unit,
) {
    // The primary color spans the status bar area, and statusBarsPadding pushes the top bar below
    // it.
    Column(
        Modifier
            .fillMaxSize()
            .background(Theme.colors.primary)
            .statusBarsPadding()
    ) {
        // The back arrow only posts BackClicked; the screen is left through the Back effect
        // collected in the stateful overload, not by this click directly.
        AppTopBar(
            navigationIcon = { AppTopBarIconBack(onClick = remember(onPostEvent) { { onPostEvent(NotificationCardEvent.BackClicked) } }) },
            title = state.localization.title
        )

        Column(
            Modifier.fillMaxSize()
                .background(Theme.colors.white)
                .padding(16.dp)
                .navigationOrImeBottomPadding()
        ) {
            AnimatedVisibility(
                visible = state.notification != null,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // AnimatedVisibility keeps drawing its content during the fade-out after
                // notification turns null, so this early return avoids reading a null
                // notification.
                val notification = state.notification ?: return@AnimatedVisibility

                Column {
                    AppText(
                        modifier = Modifier.fillMaxWidth(),
                        text = notification.title,
                        color = Theme.colors.black,
                        style = Theme.styles.headline_H2
                    )

                    AppSpacer(16.dp)

                    // Formatted once when this slot is first composed and kept across
                    // recompositions.
                    val date = remember {
                        DateTime(millis = notification.createdAt).format(
                            mask = DateMask.DD_MMMM_YYYY_HH_MM
                        )
                    }
                    AppText(
                        modifier = Modifier.fillMaxWidth(),
                        text = date,
                        color = Theme.colors.black,
                        style = Theme.styles.headline_H3
                    )

                    // The image block appears only when imageUrl is neither null nor empty.
                    AnimatedVisibility(visible = notification.imageUrl.isNullOrEmpty().not()) {
                        Column {
                            AppSpacer(16.dp)

                            val context = LocalContext.current
                            // Joining the URL with updatedAt, for example "url_100" becoming
                            // "url_200", makes an updated notification miss both caches and fetch
                            // the image again even when the URL is unchanged.
                            val cacheKey =
                                remember(notification) { "${notification.imageUrl}_${notification.updatedAt}" }
                            // A null contentDescription marks the image as decorative, and Crop
                            // fills the full width at a fixed 165 dp height before the corners are
                            // clipped.
                            AsyncImage(
                                model = ImageRequest.Builder(context = context)
                                    .data(notification.imageUrl)
                                    .memoryCacheKey(cacheKey)
                                    .diskCacheKey(cacheKey)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(165.dp)
                                    .clip(Theme.shapes.radius8),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }

                    AppSpacer(16.dp)

                    AppText(
                        modifier = Modifier.fillMaxWidth(),
                        text = notification.description,
                        color = Theme.colors.gray600,
                        style = Theme.styles.text_M
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun NotificationCardScreen_Preview() {
    // Built from a mock translation and mock notification data, and paired with a no-op event
    // handler, so the preview needs no view model.
    val state = NotificationCardState(
        localization = NotificationCardState.Localization(
            title = Translations.NotificationCard.Title.mockValue
        ),
        notification = NotificationCardState.Notification(
            notificationData = Mocks.getNotificationData()
        )
    )
    NotificationCardScreen(
        state = state,
        onPostEvent = remember { { _ -> } }
    )
}
