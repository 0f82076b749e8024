package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.domain.Mocks
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.main.home.HomeState

/**
 * Each of the four previews wraps its item in the same Box, so the items render under identical
 * conditions.
 */
@Composable
@Preview
fun ExternalItemComponentPreview() {
    // The white background and 16dp horizontal padding give the item a light surface and side
    // margins. TopStart pins the item to the upper-left corner of the box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the strings named here are passed. Kotlin lets a call leave out only parameters
        // that have defaults, so every other LocalizationState field keeps its default. Each text
        // is its translation key's mockValue.
        ExternalItemComponent(
            state = HomeState.LocalizationState(
                externalTransactionSubTitlePrefixBank = Translations.Home.ItemTransactionExternalSubtitleBank.mockValue,
                externalTransactionSubTitlePrefixUsdt = Translations.Home.ItemTransactionExternalSubtitleUsdt.mockValue,
                externalTransactionTitle = Translations.Home.ItemTransactionExternalTitle.mockValue
            ),
            external = HomeState.TransactionItem.External(
                -1L,
                -1L,
                "12:34",
                TransactionData.Payment.C2C,
                "+123 USD"
            )
        )
    }
}

@Composable
@Preview
fun RewardItemComponentPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Reward is the only item here that takes onEvent. The empty lambda means taps do nothing
        // in the preview.
        RewardItemComponent(
            state = HomeState.LocalizationState(
                rewardTransactionTitle = Translations.Home.ItemTransactionRewardTitle.mockValue,
                rewardTransactionSubTitle = Translations.Home.ItemTransactionRewardSubtitle.mockValue
            ),
            reward = HomeState.TransactionItem.Reward(
                -1L,
                -1L,
                -1L,
                "12:34",
                true,
                "+123 USD",
                0.0,
                0.0,
                Mocks.getCurrencyData()
            ),
            onEvent = {}
        )
    }
}

@Composable
@Preview
fun PromocodeItemComponentPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PromocodeItemComponent(
            state = HomeState.LocalizationState(
                promocodeTransactionTitle = Translations.Home.ItemTransactionPromocodeTitle.mockValue
            ),
            promocode = HomeState.TransactionItem.Promocode(
                -1L,
                -1L,
                "12:34",
                "PROMOCODE_PREVIEW",
                "+123 USD"
            )
        )
    }
}

@Composable
@Preview
fun CorrectionItemComponentPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Correction reads two strings: the correction label and the title, which is filled from
        // the TransactionCorrectionRate key.
        CorrectionItemComponent(
            state = HomeState.LocalizationState(
                transactionCorrectionCorrection = Translations.Home.TransactionCorrection.mockValue,
                transactionCorrectionTitle = Translations.Home.TransactionCorrectionRate.mockValue
            ),
            correction = HomeState.TransactionItem.Correction(
                -1L,
                -1L,
                "12:34",
                "+123 USD"
            )
        )
    }
}
