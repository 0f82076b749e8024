/*
 * Shows a contact screen: a top bar with a menu button, then two tappable rows that pass the email
 * address or Telegram name to IntentFactory. The first overload gets its ViewModel from Dagger,
 * watches its state and one-shot effects, and hands drawing to the second overload, which only
 * renders a state and posts events. A menu tap goes to the ViewModel as ContactEvent.MenuClicked
 * and comes back as ContactEffect.Menu, which calls onMenuClicked. The preview builds a state from
 * translation mock values.
 */
package io.mbc.presentation.ui.contact._screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.core_ui.factories.IntentFactory
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconMenu
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.contact.ContactEffect
import io.mbc.presentation.ui.contact.ContactEvent
import io.mbc.presentation.ui.contact.ContactState
import io.mbc.presentation.ui.contact.ContactViewModel

@Composable
fun ContactScreen(
  viewModel: ContactViewModel = daggerViewModel { Dagger.app.main.contact.provide().contactViewModel },
  onMenuClicked: () -> Unit
) {
  // Keyed on Unit, so collection starts once when the screen enters composition, survives
  // recompositions and is cancelled when the screen leaves.
  LaunchedEffect(Unit) {
    viewModel.effectsFlow.collect {
      when (it) {
        ContactEffect.Menu -> onMenuClicked()
      }
    }
  }
  // Each new value in stateFlow triggers a recomposition with that state.
  val state by viewModel.stateFlow.collectAsState()
  // Keeping the ViewModel out of the stateless overload lets the preview draw it from a plain
  // state.
  ContactScreen(state, viewModel.rememberOnPostEvent())
}

@Composable
fun ContactScreen(state: ContactState, onPostEvent: (BaseEvent) -> Unit) {
  Column(
    Modifier
      .fillMaxSize()
      .background(Theme.colors.primary)
      .statusBarsPadding()
  ) {
    AppTopBar(
      navigationIcon = {
        AppTopBarIconMenu(isBadgeVisible = state.isBadgeVisible, onClick = { onPostEvent(ContactEvent.MenuClicked) })
      },
      title = state.localization.title
    )
    Column(
      Modifier
        .fillMaxSize()
        .background(Theme.colors.white)
        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        .navigationOrImeBottomPadding(),
      verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
      // Read during composition because the click lambdas below run outside it and cannot read
      // composition locals.
      val context = LocalContext.current
      ContactItem(
        painterResource(io.mbc.app.R.drawable.ic_letter),
        state.localization.email,
        state.email
      ) {
        IntentFactory.sendEmail(context, state.email)
      }
      ContactItem(
        painterResource(io.mbc.app.R.drawable.ic_telegram),
        state.localization.telegram,
        state.telegram
      ) {
        IntentFactory.openTelegram(context, state.telegram)
      }
    }
  }
}

@Composable
fun ContactScreen_Preview() {
  val state = ContactState(
    localization = ContactState.Localization(
      title = Translations.Contact.Title.mockValue,
      email = Translations.Contact.Email.mockValue,
      telegram = Translations.Contact.Telegram.mockValue
    ),
    email = Translations.Contact.EmailAddress.mockValue,
    telegram = Translations.Contact.TelegramBotUsername.mockValue
  )
  // The handler ignores every event, so taps in the preview do nothing.
  ContactScreen(state) {}
}
