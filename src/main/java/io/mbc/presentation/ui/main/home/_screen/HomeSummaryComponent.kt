/*
 * Renders a cashpoint's transaction summary on the home screen. The header row has a
 * report-download action and a tappable total that expands a breakdown of deposits, cashouts,
 * rewards and bonuses. The expanded flag lives here, and each change to it is also posted upward
 * through onPostEvent, along with report clicks. Amount texts shimmer while their values are null.
 * An effect keyed on the summary posts a load request whenever the summary is missing.
 */
package io.mbc.presentation.ui.main.home._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.core_ui.compose.debounceClickable
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.shimmerLoading
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.home.HomeEvent
import io.mbc.presentation.ui.main.home.HomeState

/**
 * Holds no summary data of its own; the caller must answer TransactionSummary by supplying an item
 * with summary set, otherwise every amount keeps shimmering.
 */
@Composable
fun HomeSummaryComponent(localizationState: HomeState.LocalizationState, item: HomeState.PagerItem.Cashpoint, onPostEvent: (BaseEvent) -> Unit) {
    // Because this uses remember, not rememberSaveable, the breakdown resets to collapsed when the
    // composable leaves composition or the activity is recreated.
    var expanded by remember {
        mutableStateOf(false)
    }
    // animateContentSize smooths the outer column's height change while the breakdown below
    // appears or disappears.
    Column(
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The report action posts TransactionReportClicked with this cashpoint's id and does
            // not touch the expanded state; it uses debounceClickable, while the toggle uses plain
            // clickable.
            Row(
                modifier = Modifier
                    .debounceClickable(
                        onClick = {
                            onPostEvent(HomeEvent.TransactionReportClicked(item.cashpointId))
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_report_download),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Theme.colors.primary
                )
                Spacer(modifier = Modifier.width(4.dp))
                AppText(
                    text = localizationState.reportDownload,
                    color = Theme.colors.primary,
                    style = Theme.styles.headline_H3
                )
            }
            // The weighted spacer takes all leftover width, pushing the total and arrow group to
            // the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // The flag is flipped before the event is built, so the event carries the new state:
            // tapping while collapsed sends true, tapping again sends false.
            Row(
                modifier = Modifier.clickable(onClick = {
                    expanded = expanded.not()
                    onPostEvent.invoke(HomeEvent.TransactionSummaryClicked(item.cashpointId, expanded))
                }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This checks the whole summary for null, so the total shimmers with empty text
                // until any summary object arrives; Ltr direction keeps digits and symbols in
                // order under right-to-left locales.
                AppText(
                    modifier = Modifier.shimmerLoading(isLoading = item.summary == null),
                    text = item.summary?.totalAmountText ?: "",
                    color = Theme.colors.black,
                    style = Theme.styles.headline_H3.copy(
                        textDirection = TextDirection.Ltr
                    )
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The target is -180 while expanded and 0 otherwise, so the down arrow animates a
                // half turn to point up and back on each toggle.
                val iconRotation by animateFloatAsState(targetValue = if (expanded) -180f else 0f)
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.rotate(iconRotation),
                    tint = Theme.colors.gray600
                )
            }
        }
        // When collapsed, the breakdown is removed from composition after its shrink-and-slide
        // exit finishes, so its rows are not composed.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically() + slideInVertically(),
            exit = shrinkVertically() + slideOutVertically()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // The label takes weight(1f) so the amount sits at the row's end; the 64dp minimum
                // keeps the label from being squeezed to nothing when an amount text is long.
                Row(verticalAlignment = Alignment.Top) {
                    AppText(
                        modifier = Modifier
                            .weight(1f)
                            .widthIn(min = 64.dp),
                        text = localizationState.deposits,
                        color = Theme.colors.secondary500,
                        style = Theme.styles.headline_H4
                    )
                    // Each amount checks its own field, not the whole summary. A summary whose
                    // depositAmountText is null still shimmers this row, while the other rows show
                    // their values.
                    AppText(
                        modifier = Modifier.shimmerLoading(isLoading = item.summary?.depositAmountText == null),
                        text = item.summary?.depositAmountText ?: "",
                        color = Theme.colors.gray600,
                        style = Theme.styles.headline_H4.copy(
                            textDirection = TextDirection.Ltr
                        )
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.Top) {
                    AppText(
                        modifier = Modifier
                            .weight(1f)
                            .widthIn(min = 64.dp),
                        text = localizationState.cashouts,
                        color = Theme.colors.secondary500,
                        style = Theme.styles.headline_H4
                    )
                    // Same pattern as deposits. Only a null cashoutAmountText shimmers here, and
                    // the row shows empty text until that value is present.
                    AppText(
                        modifier = Modifier.shimmerLoading(isLoading = item.summary?.cashoutAmountText == null),
                        text = item.summary?.cashoutAmountText ?: "",
                        color = Theme.colors.gray600,
                        style = Theme.styles.headline_H4.copy(
                            textDirection = TextDirection.Ltr
                        )
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.Top) {
                    AppText(
                        modifier = Modifier
                            .weight(1f)
                            .widthIn(min = 64.dp),
                        text = localizationState.rewards,
                        color = Theme.colors.secondary500,
                        style = Theme.styles.headline_H4
                    )
                    // Rewards follow the same per-field rule, so a partially filled summary can
                    // show some rows while others still shimmer.
                    AppText(
                        modifier = Modifier.shimmerLoading(isLoading = item.summary?.rewardAmountText == null),
                        text = item.summary?.rewardAmountText ?: "",
                        color = Theme.colors.gray600,
                        style = Theme.styles.headline_H4.copy(
                            textDirection = TextDirection.Ltr
                        )
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.Top) {
                    AppText(
                        modifier = Modifier
                            .weight(1f)
                            .widthIn(min = 64.dp),
                        text = localizationState.bonuses,
                        color = Theme.colors.secondary500,
                        style = Theme.styles.headline_H4
                    )
                    // Bonuses is the last row, so no spacer follows it and the breakdown ends
                    // flush with this amount.
                    AppText(
                        modifier = Modifier.shimmerLoading(isLoading = item.summary?.bonusAmountText == null),
                        text = item.summary?.bonusAmountText ?: "",
                        color = Theme.colors.gray600,
                        style = Theme.styles.headline_H4.copy(
                            textDirection = TextDirection.Ltr
                        )
                    )
                }
            }
        }
    }
    // Request the summary while it has not been loaded yet
    LaunchedEffect(item.summary) {
        // The effect restarts on every change of item.summary. For example, it posts on first
        // composition with a null summary; when the parent then sets a summary, the effect reruns
        // and posts nothing. A later reset to null triggers a new request.
        if (item.summary == null) {
            onPostEvent(HomeEvent.TransactionSummary(item.cashpointId))
        }
    }
}
