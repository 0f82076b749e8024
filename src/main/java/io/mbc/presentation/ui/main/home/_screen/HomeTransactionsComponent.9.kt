package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.main.home.HomeState

/**
 * Empty-list placeholder: a full-width column with centred title and subtitle that scrolls if its
 * content is taller than the space it is given.
 */
@Composable
fun EmptyItemComponent(
    state: HomeState.LocalizationState
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())
        .padding(vertical = 24.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    AppText(
        modifier = Modifier
            .fillMaxWidth(),
        text = state.transactionEmptyTitle,
        color = Theme.colors.black,
        style = Theme.styles.headline_H2,
        textAlign = TextAlign.Center
    )
    // Keeps an 8 dp gap between the title and the subtitle.
    Spacer(modifier = Modifier.height(8.dp))
    AppText(
        modifier = Modifier
            .fillMaxWidth(),
        text = state.transactionEmptySubtitle,
        color = Theme.colors.gray600,
        style = Theme.styles.headline_H3,
        textAlign = TextAlign.Center
    )
}

/**
 * Previews a deposit row in the cancelled state, paired with a positive sum.
 */
@Preview
@Composable
fun DepositItemComponentPreview() {
    // Gives the row a white surface and side padding, since @Preview draws no background by
    // default.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp)
    ) {
        // The sum and time are passed as ready-made strings, so their sign and text are not
        // derived from type or timestamp. The timestamp here differs on every preview render, but
        // the shown time stays "12:34".
        ClientItemComponent(
            HomeState.LocalizationState(
                itemTransactionDepositTitle = Translations.Home.ItemTransactionDepositTitle.mockValue,
                itemTransactionCashoutTitle = Translations.Home.ItemTransactionCashoutTitle.mockValue,
                transactionPlayerId = Translations.Home.TransactionPlayerId.mockValue,
                transactionStatusCompleted = Translations.Home.TransactionStatusCompleted.mockValue,
                transactionStatusCanceled = Translations.Home.TransactionStatusCanceled.mockValue,
                transactionStatusInProcess = Translations.Home.TransactionStatusInProcess.mockValue,
                transactionPopupTitle = Translations.Home.TransactionPopupTitle.mockValue,
                transactionPopupDescription = Translations.Home.TransactionPopupDescription.mockValue
            ),
            HomeState.TransactionItem.Client(
                localId = 12345,
                timestamp = DateTime().millis,
                time = "12:34",
                type = TransactionData.Type.DEPOSIT,
                status = TransactionData.Status.CANCELED,
                sum = "+123 USD",
                rate = "1.5 USD",
                playerId = 123456789,
                userAlias = "Иван И."
            )
        )
    }
}

/**
 * Previews a cashout row in the completed state, paired with a negative sum.
 */
@Preview
@Composable
fun CashoutItemComponentPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp)
    ) {
        // The long alias shows how the row lays out a name that may not fit its width.
        ClientItemComponent(
            HomeState.LocalizationState(
                itemTransactionDepositTitle = Translations.Home.ItemTransactionDepositTitle.mockValue,
                itemTransactionCashoutTitle = Translations.Home.ItemTransactionCashoutTitle.mockValue,
                transactionPlayerId = Translations.Home.TransactionPlayerId.mockValue,
                transactionStatusCompleted = Translations.Home.TransactionStatusCompleted.mockValue,
                transactionStatusCanceled = Translations.Home.TransactionStatusCanceled.mockValue,
                transactionStatusInProcess = Translations.Home.TransactionStatusInProcess.mockValue,
                transactionPopupTitle = Translations.Home.TransactionPopupTitle.mockValue,
                transactionPopupDescription = Translations.Home.TransactionPopupDescription.mockValue
            ),
            HomeState.TransactionItem.Client(
                localId = 12345,
                timestamp = DateTime().millis,
                time = "12:34",
                type = TransactionData.Type.CASHOUT,
                status = TransactionData.Status.COMPLETED,
                sum = "-123 USD",
                rate = "1.5 USD",
                playerId = 123456789,
                userAlias = "Иванннннннннннннннн И."
            )
        )
    }
}
