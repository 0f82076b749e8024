package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.core_ui.compose.toIntRect
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.presentation.compose.components.popup.AppPopup
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.text.AppTextName
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.main.home.HomeState

// Draws one client transaction row: its type, status, player details, amount and reward,
// with an info popup for completed rewards.
@Composable
private fun ClientItemComponent(
    state: HomeState.LocalizationState,
    client: HomeState.TransactionItem.Client,
) = with(client) {
    // This `when` has no `else`, so a new transaction type will not compile until it gets an icon
    // here and a branch in the color and title blocks below.
    val transactionTypeIcon = when (transactionType) {
        TransactionData.Type.DEPOSIT -> R.drawable.ic_arrow_cirlce_down
        TransactionData.Type.CASHOUT -> R.drawable.ic_arrow_circle_up
    }

    val transactionTypeColor = when (transactionType) {
        TransactionData.Type.DEPOSIT -> Theme.colors.secondary500
        TransactionData.Type.CASHOUT -> Theme.colors.success500
    }

    val transactionTitle = when (transactionType) {
        // Each title is a format template that takes the transaction id as its only argument.
        TransactionData.Type.DEPOSIT -> state.transactionDepositTitle.format(id)
        TransactionData.Type.CASHOUT -> state.transactionCashoutTitle.format(id)
    }

    // The three status blocks must stay in step: COMPLETED is green, CANCELED and EXPIRED are red,
    // and any other status, including ones added later, falls to the neutral "in process" look.
    val statusBackgroundColor = when (transactionStatus) {
        TransactionData.Status.COMPLETED -> Theme.colors.success50
        TransactionData.Status.CANCELED, TransactionData.Status.EXPIRED -> Theme.colors.error50
        else -> Theme.colors.secondary50
    }
    val statusColor = when (transactionStatus) {
        TransactionData.Status.COMPLETED -> Theme.colors.success500
        TransactionData.Status.CANCELED, TransactionData.Status.EXPIRED -> Theme.colors.error500
        else -> Theme.colors.secondary500
    }
    val statusText = when (transactionStatus) {
        TransactionData.Status.COMPLETED -> state.transactionStatusCompleted
        // EXPIRED deliberately reuses the canceled label; there is no separate expired text.
        TransactionData.Status.CANCELED, TransactionData.Status.EXPIRED -> state.transactionStatusCanceled
        else -> state.transactionStatusInProcess
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box {
            Icon(
                modifier = Modifier
                    .size(40.dp)
                    .border(
                        width = 1.dp,
                        color = Theme.colors.gray400,
                        shape = Theme.shapes.radius8,
                    )
                    .padding(10.dp),
                painter = painterResource(transactionTypeIcon),
                tint = transactionTypeColor,
                contentDescription = null,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // The text column takes all width left over, so the amount column on the right keeps its
        // natural size and long titles wrap instead.
        Column(Modifier.weight(1f)) {
            AppText(
                text = transactionTitle,
                color = Theme.colors.black,
                style = Theme.styles.headline_H4
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppText(
                    text = timeText,
                    color = Theme.colors.gray600,
                    style = Theme.styles.text_S
                )
                // This is a 4dp dot separating the time from the player id.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .size(4.dp)
                        .background(
                            color = Theme.colors.gray600,
                            shape = CircleShape
                        )
                )
                AppText(
                    text = state.transactionPlayerId.format(playerId),
                    color = Theme.colors.gray600,
                    style = Theme.styles.text_S
                )

                // The separator dot is drawn together with the name, so a null or empty name
                // leaves no trailing dot after the player id.
                if (!playerName.isNullOrEmpty()) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 6.dp)
                            .size(4.dp)
                            .background(
                                color = Theme.colors.gray600,
                                shape = CircleShape
                            )
                    )
                    AppTextName(
                        text = playerName,
                        color = Theme.colors.gray600,
                        style = Theme.styles.text_S
                    )
                }
            }
            AppText(
                modifier = Modifier
                    .background(
                        color = statusBackgroundColor,
                        shape = Theme.shapes.radius6
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                text = statusText,
                color = statusColor,
                style = Theme.styles.headline_H4
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.End
        ) {
            // Forced left-to-right so a signed amount keeps its sign and digits in order under a
            // right-to-left locale.
            AppText(
                text = amountText,
                color = Theme.colors.black,
                style = Theme.styles.headline_H3.copy(
                    textDirection = TextDirection.Ltr,
                )
            )
            // The reward line and its icons appear only when a reward text exists. The amount line
            // alone is shown otherwise.
            if (rewardAmountText != null) {
                Spacer(Modifier.height(2.dp))
                // The reward row is laid out left-to-right in every locale, so the plus icon
                // always stays before the amount and the info icon after it.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_plus_in_circle),
                            tint = Theme.colors.success500,
                            contentDescription = null,
                        )
                        Spacer(Modifier.width(4.dp))
                        AppText(
                            text = rewardAmountText,
                            color = Theme.colors.success500,
                            style = Theme.styles.text_S
                        )
                        // The popup state is remembered inside this branch. If the status leaves
                        // COMPLETED, the state is dropped, and the popup starts hidden when the
                        // branch returns.
                        if (transactionStatus == TransactionData.Status.COMPLETED) {
                            var isPopupVisible by remember { mutableStateOf(false) }
                            // Starts as `IntRect.Zero` and is overwritten on every layout pass.
                            // The icon is laid out before it can be clicked, so the popup opens
                            // with real bounds.
                            var popupRect by remember { mutableStateOf(IntRect.Zero) }
                            Spacer(Modifier.width(4.dp))
                            Icon(
                                modifier = Modifier
                                    .clickable {
                                        isPopupVisible = true
                                    }
                                    .onGloballyPositioned {
                                        // Window bounds are converted to whole pixels, because the
                                        // popup takes its anchor as an `IntRect`.
                                        popupRect = it.boundsInWindow().toIntRect()
                                    },
                                painter = painterResource(R.drawable.ic_attention),
                                tint = Theme.colors.gray600,
                                contentDescription = null
                            )
                            // The popup closes in two ways: a dismiss request from the popup
                            // itself, or the close icon inside it. Both clear the same flag.
                            if (isPopupVisible) {
                                AppPopup(
                                    anchorRect = popupRect,
                                    onDismissRequest = {
                                        isPopupVisible = false
                                    },
                                ) {
                                    // The width cap of 230dp makes a long description wrap instead
                                    // of stretching the popup across the screen.
                                    Column(
                                        modifier = Modifier
                                            .widthIn(max = 230.dp)
                                            .padding(16.dp),
                                    ) {
                                        val interactionSource =
                                            remember { MutableInteractionSource() }
                                        // Unbounded so the press ripple can spread past the 20dp
                                        // close icon. It shares the remembered interaction source,
                                        // so press state survives recomposition.
                                        val ripple = ripple(
                                            bounded = false,
                                        )
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically,
                                        ) {
                                            // The title takes the remaining width, which keeps the
                                            // close icon pinned to the end of the row.
                                            AppText(
                                                modifier = Modifier.weight(1f),
                                                text = state.transactionPopupTitle,
                                                color = Theme.colors.black,
                                                style = Theme.styles.headline_H3
                                            )
                                            Icon(
                                                modifier = Modifier
                                                    .size(20.dp)
                                                    .clickable(
                                                        interactionSource = interactionSource,
                                                        indication = ripple,
                                                        onClick = {
                                                            isPopupVisible = false
                                                        }
                                                    ),
                                                painter = painterResource(R.drawable.ic_close),
                                                tint = Theme.colors.black,
                                                contentDescription = null
                                            )
                                        }
                                        Spacer(Modifier.height(12.dp))
                                        AppText(
                                            text = state.transactionPopupDescription,
                                            color = Theme.colors.gray600,
                                            style = Theme.styles.text_S
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
