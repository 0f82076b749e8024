/*
 * Shows a single rule as a top bar carrying the rule's title above a WebView that renders the
 * rule's HTML content. The stateful overload gets the view model, collects its state flow and
 * posts a Data event with the rule id once, then passes the state to the stateless overload for
 * layout. The view model is expected to answer that event by filling title and content, which
 * recompose the bar and reload the page.
 */
package io.mbc.presentation.ui.main.rule.item._screen

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconBack
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.compose.utils.maxOfImeAndNavigationBarDp
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.rule.item.RuleItemEvent
import io.mbc.presentation.ui.main.rule.item.RuleItemState
import io.mbc.presentation.ui.main.rule.item.RuleItemViewModel

/**
 * Entry point for navigation; the default view model comes from the Dagger rule graph, so callers
 * normally pass only ruleId and the back callback.
 */
@Composable
fun RuleItemScreen(
  viewModel: RuleItemViewModel = daggerViewModel { Dagger.app.main.rule.provide().ruleInfoViewModel },
  ruleId: Long,
  onBackClicked: () -> Unit,
) {
  val state by viewModel.stateFlow.collectAsState()

  val onPostEvent = viewModel.rememberOnPostEvent()

  // Keyed on Unit, so the load event is posted only when this composable first enters composition;
  // a new ruleId on recomposition does not post again.
  LaunchedEffect(Unit) {
    onPostEvent(RuleItemEvent.Data(ruleId))
  }

  RuleItemScreen(
    state = state,
    onBackClicked = onBackClicked,
  )
}

@Composable
fun RuleItemScreen(
  state: RuleItemState,
  onBackClicked: () -> Unit,
) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(Theme.colors.primary)
      .statusBarsPadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // zIndex 1 against the WebView's 0 keeps the bar drawn on top wherever the two overlap.
    AppTopBar(
      modifier = Modifier.zIndex(1f),
      navigationIcon = { AppTopBarIconBack(onBackClicked) },
      title = state.title,
    )

    // The factory builds the WebView once, while update reloads state.content as HTML with no base
    // URL each time it runs. Bottom padding is the taller of the keyboard and navigation bar plus
    // 24dp, so the text stays visible above either.
    AndroidView(
      factory = {
        WebView(it).apply {
          settings.domStorageEnabled = true

          settings.loadsImagesAutomatically = true
          settings.blockNetworkImage = false
          settings.mixedContentMode = 0
        }
      },
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f)
        .zIndex(0f)
        .background(Theme.colors.white)
        .padding(
          start = 16.dp,
          top = 16.dp,
          end = 16.dp,
          bottom = maxOfImeAndNavigationBarDp() + 24.dp,
        ),
      update = {
        it.loadDataWithBaseURL(
          null,
          state.content,
          "text/html",
          "UTF-8",
          null)
      }
    )
  }
}

/**
 * Renders the stateless overload with fixed text, so no view model or Dagger graph is needed.
 */
@Preview
@Composable
fun RuleItemScreen_Preview() {
  RuleItemScreen(
    state = RuleItemState(
      title = "Rules section 1",
      content = "Max words count, max words count, max words count, max words count, max words count, max words count, max words count, max words count, max words count, ",
    ),
    onBackClicked = {},
  )
}
