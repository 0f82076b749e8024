/*
 * Renders the tariff table for one cashpoint from the state held by TariffViewModel. It posts a
 * TariffEvent.Data request for the given cashpointId and redraws whenever stateFlow emits. The
 * screen draws a top bar, an optional warning banner, a list of title and value rows, and an
 * optional threshold note. Each TariffItem variant becomes one row of equal-width cells, built by
 * TitleItemComponent or ValueItemComponent through RowScope weights. The screen only renders
 * state, posts the data event and forwards the back click.
 */
package io.mbc.presentation.ui.main.tariff.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.text.AppTextAutoSize
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconBack
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.tariff.TariffEvent
import io.mbc.presentation.ui.main.tariff.TariffState
import io.mbc.presentation.ui.main.tariff.TariffViewModel

/**
 * Because model comes first and has a default, callers must pass cashpointId and onBackClicked as
 * named arguments to leave the Dagger-provided view model in place.
 */
@Composable
fun TariffScreen(
  model: TariffViewModel = daggerViewModel { Dagger.app.main.home.tariff.provide().tariffViewModel },
  cashpointId: Long,
  onBackClicked: () -> Unit
) {

  val state by model.stateFlow.collectAsState()
  val onPostEvent = model.rememberOnPostEvent()

  // Keyed on cashpointId, so the request is posted on first composition and again only when the id
  // changes; ordinary recompositions with the same id do not post it again.
  LaunchedEffect(cashpointId) { onPostEvent(TariffEvent.Data(cashpointId)) }

  // The background is applied before statusBarsPadding, so the primary color fills the area behind
  // the status bar while the content starts below it.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(Theme.colors.primary)
      .statusBarsPadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {

    AppTopBar(
      navigationIcon = { AppTopBarIconBack({ onBackClicked() }) },
      title = state.localizationState.title,
      subtitle = state.tariffState.tariff,
    )

    Column(
      modifier = Modifier
        .fillMaxSize()
        .background(Theme.colors.white)
        .padding(16.dp)
        .navigationOrImeBottomPadding(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {

      // align(End) overrides the column's Start alignment for this label only, pinning it to the
      // right edge.
      AppText(
        modifier = Modifier.align(alignment = Alignment.End),
        text = state.tariffState.appendFromText,
        color = Theme.colors.gray600,
        style = Theme.styles.text_S,
      )

      // The attention banner and its leading spacer are composed only while the state flags the
      // tiered step as undefined; otherwise the list follows the label after one 16dp spacer.
      if (state.tariffState.isTieredTariffStepUndefined) {

        Spacer(modifier = Modifier.height(16.dp))

        Row(
          modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.main50, Theme.shapes.radius8)
            .padding(8.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {

          Icon(
            painter = painterResource(id = R.drawable.ic_attention_20),
            contentDescription = null,
            tint = Theme.colors.main500,
          )

          Spacer(modifier = Modifier.width(8.dp))

          AppText(
            text = state.localizationState.tieredTariffStepUndefined,
            color = Theme.colors.main500,
            style = Theme.styles.table_S,
          )
        }
      }

      Spacer(modifier = Modifier.height(16.dp))

      LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
      ) {
        // No key is given, so rows are identified by their position in tariffList.
        items(state.tariffState.tariffList) { item ->

          val background = when (item) {
            is TariffState.TariffItem.TitleDouble -> Color.Transparent
            is TariffState.TariffItem.TitleTriple -> Color.Transparent
            is TariffState.TariffItem.ValueDouble -> Theme.colors.gray200
            is TariffState.TariffItem.ValueTriple -> if (item.isActive) Theme.colors.warning200 else Theme.colors.gray200
          }

          Row(
            modifier = Modifier
              .fillMaxWidth()
              .background(background, Theme.shapes.radius8),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
          ) {
            // Each cell has weight 1f, so double rows split the width in halves and triple rows in
            // thirds. Titles and values of the same arity therefore line up column by column.
            when (item) {
              is TariffState.TariffItem.TitleDouble -> {
                TitleItemComponent(item.title1)
                TitleItemComponent(item.title2)
              }
              is TariffState.TariffItem.TitleTriple -> {
                TitleItemComponent(item.title1)
                TitleItemComponent(item.title2)
                TitleItemComponent(item.title3)
              }
              is TariffState.TariffItem.ValueDouble -> {
                ValueItemComponent(item.value1)
                ValueItemComponent(item.value2)
              }
              is TariffState.TariffItem.ValueTriple -> {
                // isActive is passed to all three cells, so the whole highlighted row is drawn in
                // bold.
                ValueItemComponent(item.value1, item.isActive)
                ValueItemComponent(item.value2, item.isActive)
                ValueItemComponent(item.value3, item.isActive)
              }
            }
          }
        }
      }

      // The note is optional and follows the list only when the state enables it.
      if (state.tariffState.isThresholdDescriptionVisible){

        Spacer(modifier = Modifier.height(16.dp))

        AppText(
          modifier = Modifier.fillMaxWidth(),
          text = state.localizationState.thresholdDescription,
          color = Theme.colors.gray600,
          style = Theme.styles.text_S,
        )
      }
    }
  }
}

/**
 * Needs the RowScope receiver for weight(1f). The cell is 24dp tall and holds one line of trimmed
 * text, which shrinks step by step from 12sp down to 8sp until it fits the cell width.
 */
@Composable
fun RowScope.TitleItemComponent(text: String) {
  Box(
    modifier = Modifier.height(24.dp).weight(1f),
    contentAlignment = Alignment.Center
  ) {
    AppTextAutoSize(
      text = text.trim(),
      color = Theme.colors.black,
      style = Theme.styles.text_S,
      maxLines = 1,
      autoSize = TextAutoSize.StepBased(8.sp, 12.sp),
    )
  }
}

/**
 * A 40dp, equal-weight cell with centered text that is not trimmed. isActive switches the font
 * from Medium to Black. Double rows rely on the false default, so they are never bold.
 */
@Composable
fun RowScope.ValueItemComponent(text: String, isActive: Boolean = false) {
  Box(
    modifier = Modifier.height(40.dp).weight(1f),
    contentAlignment = Alignment.Center
  ) {
    AppText(
      text = text,
      color = Theme.colors.black,
      style = Theme.styles.text_M.copy(
        fontWeight = if (isActive) FontWeight.Black else FontWeight.Medium
      ),
      textAlign = TextAlign.Center
    )
  }
}
