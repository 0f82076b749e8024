package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.home.HomeEvent
import io.mbc.presentation.ui.main.home.HomeState

// A clickable row that shows a reward's icon, titles, and amount.
@Composable
private fun RewardItemComponent(
    state: HomeState.LocalizationState,
    reward: HomeState.TransactionItem.Reward,
    onPostEvent: (BaseEvent) -> Unit,
) {
    // The 8dp vertical padding comes before clickable, so those strips are not part of the tap or
    // ripple area.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clickable { onPostEvent(HomeEvent.TransactionClicked(cashpointId = reward.cashpointId, transactionId = reward.id)) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon
        Box {
            // The border is drawn before the 10dp padding, so it sits on the outer edge of the
            // 40dp box and the drawing gets the inner 20dp. There is no content description
            // because the title text names the item.
            Image(
                painterResource(R.drawable.ic_transaction_reward),
                contentDescription = null,
                Modifier
                    .size(40.dp)
                    .border(1.dp, Theme.colors.gray400, Theme.shapes.radius8)
                    .padding(10.dp)
            )
        }

        Spacer(Modifier.width(12.dp))

        // Texts
        Column(Modifier.weight(1f)) {

            AppText(
                text = state.transactionRewardTitle,
                color = Theme.colors.black,
                style = Theme.styles.headline_H4
            )

            AppText(
                text = reward.timeText,
                color = Theme.colors.gray600,
                style = Theme.styles.text_S
            )

            // The attention line appears only for rewards paid with changes. Otherwise the column
            // holds just the title and time.
            if (reward.isPaidWithChanges) {

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(R.drawable.ic_attention), null, tint = Theme.colors.gray600)
                    AppText(
                        text = state.transactionRewardSubtitle,
                        modifier = Modifier.padding(start = 4.dp),
                        color = Theme.colors.gray600,
                        style = Theme.styles.text_S
                    )
                }
            }

        }

        Spacer(Modifier.width(12.dp))

        // Amount
        Column(horizontalAlignment = Alignment.End) {

            // Forcing left-to-right keeps the amount's signs and digits in order even when the
            // surrounding layout is right-to-left.
            AppText(
                text = reward.amountText,
                color = Theme.colors.success500,
                style = Theme.styles.headline_H3.copy(textDirection = TextDirection.Ltr)
            )

        }
    }
}
