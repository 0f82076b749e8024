/*
 * Renders the support chat screen in Compose from a view model's state and sends user actions back
 * as events. The view-model overload collects state, forwards the back stack entry's resume and
 * pause events, posts the menu flag once, and passes file-delete effects to the caller. It then
 * hands off to the stateless overload, which draws the top bar, a reversed message list and an
 * input row with attach and send buttons. The preview and the mock builder feed that overload
 * fixed state with mock translations.
 */
package io.mbc.presentation.ui.main.support.chat._screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry

import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.data.utils.WebimHackUtils
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.input.AppInput
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconBack
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconMenu
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.support.chat.SupportChatEffect
import io.mbc.presentation.ui.main.support.chat.SupportChatEvent
import io.mbc.presentation.ui.main.support.chat.SupportChatState
import io.mbc.presentation.ui.main.support.chat.SupportChatViewModel
import io.mbc.presentation.ui.main.support.chat._screen.items.WebimItem

import kotlinx.collections.immutable.persistentListOf

@Composable
fun SupportChatScreen(
  viewModel: SupportChatViewModel = daggerViewModel { Dagger.app.main.support.provide().supportChatViewModel },
  navBackStackEntry: NavBackStackEntry,
  isMenuAvailable: Boolean,
  onMenuOrBackClicked: () -> Unit,
  onFileDelete: (id: String, fileUrl: String) -> Unit,
) {
  // Each new state emitted by the view model recomposes this screen and the stateless content
  // below.
  val state by viewModel.stateFlow.collectAsState()
  val onPostEvent = rememberOnPostEvent(viewModel)

  val lifecycle = navBackStackEntry.lifecycle
  // Keyed on the lifecycle so a new back stack lifecycle gets its own observer, and onDispose
  // removes it so events stop once the screen leaves composition. Only ON_RESUME and ON_PAUSE are
  // forwarded, and all other events are ignored.
  DisposableEffect(lifecycle) {
    val observer = LifecycleEventObserver { _, event ->
      when (event) {
        Lifecycle.Event.ON_RESUME,
        Lifecycle.Event.ON_PAUSE,
        -> {
          onPostEvent(SupportChatEvent.LifecycleChanged(event = event))
        }
        else -> Unit
      }
    }
    lifecycle.addObserver(observer)
    onDispose {
      lifecycle.removeObserver(observer)
    }
  }

  // With the Unit key this runs once each time the screen enters composition, so a later change to
  // isMenuAvailable is not posted again while the screen stays shown.
  LaunchedEffect(Unit) {
    onPostEvent(SupportChatEvent.Data(isMenuAvailable = isMenuAvailable))
  }

  // Effects are collected for as long as the screen is in composition. OpenFileEffect is ignored
  // here, and only FileDelete reaches the caller.
  LaunchedEffect(Unit) {
    viewModel.effectsFlow.collect { effect ->
      when (effect) {
        is SupportChatEffect.FileDelete -> {
          // The effect's fileName is passed as the callback's fileUrl argument, and messageId is
          // passed as its id.
          onFileDelete.invoke(effect.messageId, effect.fileName)
        }
        is SupportChatEffect.OpenFileEffect -> Unit
      }
    }
  }

  AppGeneralEffects(viewModel)
  SupportChatScreen(
    state = state,
    onPostEvent = onPostEvent,
    onMenuOrBackClicked = onMenuOrBackClicked,
  )
}

/**
 * Stateless overload that takes only state and callbacks, so the preview can render it without a
 * view model.
 */
@Composable
fun SupportChatScreen(
  state: SupportChatState,
  onPostEvent: (BaseEvent) -> Unit,
  onMenuOrBackClicked: () -> Unit,
) {
  Column(
    modifier = Modifier
      .background(color = Theme.colors.primary)
      .statusBarsPadding(),
  ) {
    // Shows a menu icon with an optional badge when the menu is available and a back icon
    // otherwise, and both call the same callback.
    AppTopBar(
      navigationIcon = {
        if (state.isMenuAvailable) {
          AppTopBarIconMenu(
            isBadgeVisible = state.isBadgeVisible,
            onClick = { onMenuOrBackClicked.invoke() },
          )
        } else {
          AppTopBarIconBack(
            onClick = { onMenuOrBackClicked.invoke() },
          )
        }
      },
      title = state.localization.title,
      subtitle = state.localization.subtitle,
    )
    val listState = rememberLazyListState()
    // weight(1F) gives the list all the height between the top bar and the input row. With
    // reverseLayout, the first element of state.list is drawn at the bottom, next to the input.
    LazyColumn(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1F)
        .background(color = Theme.colors.white),
      contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
      reverseLayout = true,
      state = listState,
    ) {
      // Items are keyed by id, so ids must be unique within the list, because LazyColumn rejects
      // duplicate keys.
      items(
        state.list,
        { it.id },
      ) { item ->
        WebimItem(
          localization = state.localization,
          webimHackUtils = state.webimHackUtils,
          item = item,
          onPostEvent = onPostEvent,
        )
      }
    }
    // Keyed on the list size, so only a change in item count scrolls to index 0, which is the
    // bottom in the reversed layout. For example, growing from 5 to 6 items scrolls, while
    // replacing an item in place does not.
    LaunchedEffect(state.list.size) {
      listState.animateScrollToItem(0)
    }
    // White is painted first, under the gray rounded shape, so the cut top corners show white and
    // match the list above.
    Row(
      modifier = Modifier
        .background(color = Theme.colors.white)
        .fillMaxWidth()
        .background(
          color = Theme.colors.gray100,
          shape = Theme.shapes.radiusTopStartEnd16,
        )
        .border(
          width = 1.dp,
          color = Theme.colors.gray200,
          shape = Theme.shapes.radiusTopStartEnd16,
        )
        .padding(horizontal = 16.dp, vertical = 8.dp)
        .navigationOrImeBottomPadding(),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // GetContent returns null when the user cancels the picker, and that case posts no event.
      val pickImageLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
          uri?.let { selectedFileUri ->
            onPostEvent.invoke(
              SupportChatEvent.FileSelected(uri = selectedFileUri),
            )
          }
        },
      )
      Icon(
        modifier = Modifier
          .size(24.dp)
          .clickable {
            pickImageLauncher.launch("*/*")
          },
        painter = painterResource(R.drawable.ic_attachment),
        contentDescription = null,
        tint = Theme.colors.gray600,
      )
      // The input is controlled: it shows state.messageText, and every edit is posted as an event,
      // so the text only changes once new state arrives.
      AppInput(
        modifier = Modifier.weight(1F),
        text = state.messageText,
        onValueChange = { text -> onPostEvent.invoke(SupportChatEvent.MessageTextChanged(text = text)) },
      )
      // Both colors animate between the enabled and disabled looks whenever isSendEnabled flips.
      val containerColor by animateColorAsState(
        targetValue = if (state.isSendEnabled) {
          Theme.colors.main500
        } else {
          Theme.colors.gray200
        },
      )
      val iconTintColor by animateColorAsState(
        targetValue = if (state.isSendEnabled) {
          Theme.colors.white
        } else {
          Theme.colors.gray400
        },
      )
      // Padding is applied after clickable, so the whole 40dp circle is tappable. The 10+6
      // horizontal and 8+8 vertical insets leave a 24x24dp glyph, moved 2dp right of center.
      Icon(
        modifier = Modifier
          .size(40.dp)
          .background(containerColor, CircleShape)
          .clickable(enabled = state.isSendEnabled) {
            onPostEvent.invoke(SupportChatEvent.SendClicked)
          }
          .padding(start = 10.dp, end = 6.dp, top = 8.dp, bottom = 8.dp),
        painter = painterResource(R.drawable.ic_send),
        contentDescription = null,
        tint = iconTintColor,
      )
    }
  }
}

@Composable
@Preview
fun SupportChatScreen_Preview() {
  // Preview state with an empty list, mock translations, and WebimHackUtils built from the
  // preview's context.
  val state = SupportChatState(
    localization = getSupportChatLocalizationMocks(),
    isBadgeVisible = false,
    list = persistentListOf(),
    messageText = "У меня вопрос",
    webimHackUtils = WebimHackUtils(context = LocalContext.current),
  )
  SupportChatScreen(
    state = state,
    onPostEvent = {},
    onMenuOrBackClicked = {},
  )
}

/**
 * Builds a Localization from the mockValue of each SupportChat translation, for previews only.
 */
fun getSupportChatLocalizationMocks() = SupportChatState.Localization(
  title = Translations.SupportChat.Title.mockValue,
  subtitle = Translations.SupportChat.Subtitle.mockValue,
  today = Translations.SupportChat.Today.mockValue,
  supportAssistant = Translations.SupportChat.SupportAssistant.mockValue,
  typing = Translations.SupportChat.Typing.mockValue,
  yes = Translations.SupportChat.Yes.mockValue,
  no = Translations.SupportChat.No.mockValue,
  thanksForFeedback = Translations.SupportChat.ThanksForFeedback.mockValue,
  chatClosed = Translations.SupportChat.ChatClosed.mockValue,
  errorImageUpload = Translations.SupportChat.ErrorImageUpload.mockValue,
  errorFileInvalidExtension = Translations.SupportChat.ErrorFileInvalidExtension.mockValue,
  errorFileTooSmall = Translations.SupportChat.ErrorFileTooSmall.mockValue,
  errorFileTooBig = Translations.SupportChat.ErrorFileTooBig.mockValue,
  errorFileUpload = Translations.SupportChat.ErrorFileUpload.mockValue,
)

/**
 * The preview localization as a property, for the item previews.
 */
val supportChatLocalizationMocks @JvmName("supportChatLocalizationMock") get() = getSupportChatLocalizationMocks()
