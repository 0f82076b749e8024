/*
 * Shows a bottom-sheet confirmation for deleting one cashout, wired to a view model that owns the
 * data and the delete action. The first overload gets its view model and posts a Data event
 * carrying cashoutId. It also routes the view model's success effects to onSuccess, then hands
 * state and callbacks to the second overload. That overload only draws the sheet: the Delete
 * button posts an event to the view model, while Cancel calls the caller's callback directly.
 */
package io.mbc.presentation.ui.main.cashout.delete._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import io.mbc.app.R
import io.mbc.domain.Mocks
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.extensions.currency.format
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.cashout.delete.CashoutDeleteEvent
import io.mbc.presentation.ui.main.cashout.delete.CashoutDeleteState
import io.mbc.presentation.ui.main.cashout.delete.CashoutDeleteViewModel

@Composable
fun CashoutDeleteScreen(
    viewModel: CashoutDeleteViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and returns the view model provided by the cashout
            // component; the cast is unchecked because T is erased at runtime.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return Dagger.app.main.cashout.provide().cashoutDeleteViewModel as T
            }
        }
    ),
    cashoutId: Long,
    onCancelClicked: () -> Unit,
    onSuccess: (Double, String) -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()
    // Keyed on Unit, so the Data event is posted once when the screen enters composition, not on
    // recomposition or when cashoutId changes.
    LaunchedEffect(Unit) {
        val event = CashoutDeleteEvent.Data(cashoutId)
        onPostEvent(event)
    }
    // Runs for as long as the screen stays in composition and is cancelled when it leaves, so
    // effects emitted after that are not forwarded.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect(CashoutDeleteSuccessCollector(onSuccess))
    }
    AppGeneralEffects(viewModel)
    CashoutDeleteScreen(state, onPostEvent, onCancelClicked)
}

@Composable
fun CashoutDeleteScreen(
    state: CashoutDeleteState,
    onPostEvent: (BaseEvent) -> Unit,
    onCancelClicked: () -> Unit,
) {
    AppBottomSheetColumn {
        Image(
            painterResource(R.drawable.ic_circle_attention),
            null,
            Modifier.size(80.dp),
        )
        AppSpacer(24.dp)
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center,
        )
        // The details row appears only once cashoutData is non-null; inside the block, id,
        // playerId, amount and currencyData are read from that data.
        state.cashoutData?.run {
            AppSpacer(12.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Theme.colors.gray100, Theme.shapes.radius12)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(R.drawable.ic_star_mbc),
                    null,
                    Modifier.size(16.dp),
                )
                // Keyed on id, so the label string is rebuilt only when the id changes; for
                // example, id 42 shows "№42".
                AppText(
                    text = remember(id) { "№" + id },
                    color = Theme.colors.black,
                    style = Theme.styles.headline_H3
                )
                Icon(
                    painterResource(R.drawable.ic_client),
                    null,
                    Modifier.size(12.dp),
                    tint = Theme.colors.gray600
                )
                AppText(
                    text = playerId,
                    color = Theme.colors.primary,
                    style = Theme.styles.table_M
                )
                // The weight takes all width left in the row, and end alignment pushes the amount
                // to the right edge; the formatted text is recomputed only when the cashout data
                // object changes.
                AppText(
                    modifier = Modifier
                        .weight(1f),
                    text = remember(this@run) { currencyData.format(amount) },
                    color = Theme.colors.success500,
                    style = Theme.styles.headline_H3,
                    textAlign = TextAlign.End,
                )
            }
        }
        AppSpacer(24.dp)
        // Deleting goes through the view model; its success effect comes back through the
        // collector above and reaches onSuccess.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.delete,
            mode = AppButtonMode.MAIN,
            onClick = { onPostEvent(CashoutDeleteEvent.DeleteClicked) }
        )
        AppSpacer(12.dp)
        // Cancel does not involve the view model at all.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.cancel,
            mode = AppButtonMode.TRANSPARENT,
            onClick = onCancelClicked
        )
    }
}

@PreviewLightDark
@Composable
fun CashoutDeleteScreen_Preview() {
    // Uses mock translations and mock cashout data, so the preview shows the details row as well
    // as the buttons.
    val state = CashoutDeleteState(
        CashoutDeleteState.Localization(
            title = Translations.CashoutDelete.Title.mockValue,
            delete = Translations.CashoutDelete.Delete.mockValue,
            cancel = Translations.CashoutDelete.Cancel.mockValue
        ),
        Mocks.getCashoutData()
    )
    CashoutDeleteScreen(state, { }, { })
}
