/*
 * Renders a support-chat survey question as a centered block: an optional operator avatar, the
 * question text and two tappable answers, a happy "yes" and a sad "no". The composable keeps no
 * state of its own, so everything shown comes from `item` and `localization`. Tapping an answer
 * posts `SupportChatEvent.SurveyAnswered` through `onPostEvent`. The view changes only when the
 * caller supplies an item with `answer` set; then the other option animates away and the chosen
 * one fades to its color. Three previews render the unanswered, yes and no states.
 */
package io.mbc.presentation.ui.main.support.chat._screen.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.domain.entities.data.webim.WebimSurveyAnswer
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.support.chat.SupportChatEvent
import io.mbc.presentation.ui.main.support.chat.SupportChatState
import io.mbc.presentation.ui.main.support.chat._screen.supportChatLocalizationMocks
import io.mbc.presentation.ui.main.support.chat._screen.components.SupportOperatorAvatar

/**
 * The caller owns the answer state. For example, after a YES tap it must pass back an item whose
 * answer is YES before the No option hides.
 */
@Composable
fun SupportChatItemSurveyQuestion(
    localization: SupportChatState.Localization,
    item: SupportChatState.Item.SurveyQuestion,
    onPostEvent: (BaseEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null avatarUrl skips both the avatar and its 8dp gap. An empty string is not null, so
        // that case still takes this branch.
        item.avatarUrl?.let { avatarUrl ->
            SupportOperatorAvatar(avatarUrl = avatarUrl)

            AppSpacer(height = 8.dp)
        }

        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = item.text,
            color = Theme.colors.black,
            style = Theme.styles.headline_H4,
            textAlign = TextAlign.Center,
        )

        AppSpacer(height = 16.dp)

        Row {
            // Shown while unanswered or answered YES. The `||` short-circuit means `isYes` is read
            // only when `answer` is non-null. For example, answer = NO gives false || false, so
            // this option is hidden.
            AnimatedVisibility(visible = item.answer == null || item.answer.isYes) {
                // `remember` keyed on `item` and `onPostEvent` reuses one click lambda across
                // recompositions until either key changes, so `clickable` gets a stable callback.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .clickable(onClick = remember(item, onPostEvent) {
                            {
                                onPostEvent(SupportChatEvent.SurveyAnswered(
                                    text = item.text,
                                    answer = WebimSurveyAnswer.YES,
                                ))
                            }
                        }),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Tint per state: black while unanswered or after NO, success500 after YES.
                    // `animateColorAsState` makes the null-to-YES change fade rather than jump.
                    val color by animateColorAsState(when (item.answer) {
                        null -> Theme.colors.black
                        WebimSurveyAnswer.YES -> Theme.colors.success500
                        WebimSurveyAnswer.NO -> Theme.colors.black
                    })

                    // The icon has no content description; the label below carries its meaning.
                    Icon(
                        painter = painterResource(R.drawable.ic_smile_happy),
                        contentDescription = null,
                        tint = color,
                    )

                    AppText(
                        text = localization.yes,
                        color = color,
                        style = Theme.styles.text_M,
                    )
                }
            }

            // Mirror of the Yes rule: shown while unanswered or answered NO.
            AnimatedVisibility(visible = item.answer == null || item.answer.isNo) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .clickable(onClick = remember(item, onPostEvent) {
                            {
                                // The event names the question by its text together with the
                                // chosen answer.
                                onPostEvent(SupportChatEvent.SurveyAnswered(
                                    text = item.text,
                                    answer = WebimSurveyAnswer.NO,
                                ))
                            }
                        }),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // As an expression, this `when` must cover null and every `WebimSurveyAnswer`
                    // value. A new enum value would need a branch here and in the Yes block before
                    // the code compiles.
                    val color by animateColorAsState(when (item.answer) {
                        null -> Theme.colors.black
                        WebimSurveyAnswer.YES -> Theme.colors.black
                        WebimSurveyAnswer.NO -> Theme.colors.error500
                    })

                    Icon(
                        painter = painterResource(R.drawable.ic_smile_sad),
                        contentDescription = null,
                        tint = color,
                    )

                    AppText(
                        text = localization.no,
                        color = color,
                        style = Theme.styles.text_M,
                    )
                }
            }
        }
    }
}

/**
 * Each preview wraps the item in a white, padded, start-aligned column; the item fills the width
 * and centers its own content. This one is unanswered: both options are visible in black, and the
 * empty avatarUrl still takes the avatar branch.
 */
@Preview
@Composable
fun SupportChatItemSurveyQuestion_Preview_First() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SupportChatItemSurveyQuestion(
            localization = supportChatLocalizationMocks,
            item = SupportChatState.Item.SurveyQuestion(
                avatarUrl = "",
                text = "Вы были удовлетворены качеством обслуживания?",
                answer = null,
            ),
            onPostEvent = { },
        )
    }
}

/**
 * Null avatarUrl drops the avatar and spacer. With answer YES, only the happy option shows, tinted
 * success500.
 */
@Preview
@Composable
fun SupportChatItemSurveyQuestion_Preview_Yes() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SupportChatItemSurveyQuestion(
            localization = supportChatLocalizationMocks,
            item = SupportChatState.Item.SurveyQuestion(
                avatarUrl = null,
                text = "Вы были удовлетворены качеством обслуживания?",
                answer = WebimSurveyAnswer.YES,
            ),
            onPostEvent = { },
        )
    }
}

/**
 * With answer NO, only the sad option shows, tinted error500.
 */
@Preview
@Composable
fun SupportChatItemSurveyQuestion_Preview_No() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SupportChatItemSurveyQuestion(
            localization = supportChatLocalizationMocks,
            item = SupportChatState.Item.SurveyQuestion(
                avatarUrl = null,
                text = "Вы были удовлетворены качеством обслуживания?",
                answer = WebimSurveyAnswer.NO,
            ),
            onPostEvent = { },
        )
    }
}
