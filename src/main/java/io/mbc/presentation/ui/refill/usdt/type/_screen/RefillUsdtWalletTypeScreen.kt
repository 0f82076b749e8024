/*
 * Shows a bottom sheet for picking a USDT wallet type from a searchable list and reporting the
 * confirmed choice to the caller. The view-model overload collects the view model's state, posts
 * the caller's current type once as a Data event, and hands the state to the stateless overload.
 * The stateless overload posts search edits and row taps back to the view model as events. Only
 * the apply button calls onWalletTypeSelected, passing whatever type the state holds as selected.
 * The preview renders the stateless overload with fixed mock texts.
 */
package io.mbc.presentation.ui.refill.usdt.type._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.divider.AppDivider
import io.mbc.presentation.compose.components.input.AppInputSearch
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.refill.usdt.type.RefillUsdtWalletTypeEvent
import io.mbc.presentation.ui.refill.usdt.type.RefillUsdtWalletTypeState
import io.mbc.presentation.ui.refill.usdt.type.RefillUsdtWalletTypeViewModel
import kotlinx.collections.immutable.persistentListOf

/**
 * The view model defaults to one built from the Dagger graph, so callers normally pass only
 * cryptoWalletType and the callback as named arguments.
 */
@Composable
fun RefillUsdtWalletTypeScreen(
    viewModel: RefillUsdtWalletTypeViewModel = daggerViewModel { Dagger.app.main.refillCashpoint.provide().refillUsdtWalletTypeViewModel },
    cryptoWalletType: CryptoWalletType,
    onWalletTypeSelected: (CryptoWalletType) -> Unit,
) {
    // Reading through the delegate makes the whole sheet recompose whenever stateFlow emits a new
    // state.
    val state by viewModel.stateFlow.collectAsState()

    val onPostEvent = viewModel.rememberOnPostEvent()

    // Keyed on Unit, the effect runs once per entry into composition, so a later change to
    // cryptoWalletType is not posted again.
    LaunchedEffect(Unit) { onPostEvent(RefillUsdtWalletTypeEvent.Data(cryptoWalletType = cryptoWalletType)) }

    RefillUsdtWalletTypeScreen(
        state = state,
        onPostEvent = onPostEvent,
        onWalletTypeSelected = onWalletTypeSelected
    )
}

/**
 * Takes only state and callbacks, so it can be rendered without a view model, as the preview does.
 */
@Composable
fun RefillUsdtWalletTypeScreen(
    state: RefillUsdtWalletTypeState,
    onPostEvent: (event: BaseEvent) -> Unit,
    onWalletTypeSelected: (CryptoWalletType) -> Unit,
) {
    AppBottomSheetColumn {
        Image(
            modifier = Modifier.size(80.dp),
            painter = painterResource(R.drawable.ic_circle_wallet),
            contentDescription = null
        )

        AppSpacer(24.dp)

        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.title,
            style = Theme.styles.headline_H2,
            color = Theme.colors.black,
            textAlign = TextAlign.Center
        )

        AppSpacer(12.dp)

        // The field shows state.search and only posts edits as SearchTextChanged, so the shown
        // text comes from the state, not from local input state.
        AppInputSearch(
            text = state.search,
            placeholder = state.localization.search,
            cancelText = state.localization.searchCancel,
            onValueChanged = { onPostEvent(RefillUsdtWalletTypeEvent.SearchTextChanged(it)) }
        )

        AppSpacer(12.dp)

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Theme.colors.gray100, shape = Theme.shapes.radius4),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // The enum value itself is the item key, so the list must not hold the same type
            // twice, because duplicate keys make LazyColumn throw. Stable keys also let
            // animateItem animate rows as the list changes. Tapping a row only posts
            // WalletTypeSelected; the caller hears nothing until apply is pressed.
            items(
                items = state.walletType.list,
                key = { it }
            ) { type ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateItem()
                        .clickable { onPostEvent(RefillUsdtWalletTypeEvent.WalletTypeSelected(cryptoWalletType = type)) }
                        .padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Compared against the possibly null selected value, so when nothing is
                    // selected, no row is highlighted.
                    val isSelected = type == state.walletType.selected

                    // The name colour fades between secondary500 and gray600 when the selection
                    // moves, instead of switching at once.
                    val nameColor by animateColorAsState(
                        targetValue = if (isSelected) Theme.colors.secondary500 else Theme.colors.gray600,
                    )

                    AppText(
                        text = type.name,
                        style = Theme.styles.table_M,
                        color = nameColor
                    )

                    val addressColor by animateColorAsState(
                        targetValue = if (isSelected) Theme.colors.secondary500 else Theme.colors.black
                    )

                    AppText(
                        modifier = Modifier.weight(1f),
                        text = when (type) {
                            // The when has no else branch, so it covers every CryptoWalletType
                            // value, and a new value needs its own address text here.
                            CryptoWalletType.ERC20 -> state.localization.addressErc
                            CryptoWalletType.TRC20 -> state.localization.addressTrc
                        },
                        style = if (isSelected) Theme.styles.headline_H3 else Theme.styles.table_M,
                        color = addressColor
                    )

                    // The check icon animates in and out with the selection, and is present only
                    // on the selected row.
                    AnimatedVisibility(visible = isSelected) {
                        Icon(
                            painter = painterResource(R.drawable.ic_check_circle),
                            contentDescription = null,
                            tint = Theme.colors.secondary500
                        )
                    }
                }

                // Puts a divider under every row but the last. For the list [ERC20, TRC20], ERC20
                // has index 0, which is not lastIndex 1, so it gets a divider, while TRC20 has
                // index 1 and gets none. indexOf returns the first match, which is enough while
                // keys stay unique.
                if (state.walletType.list.indexOf(type) != state.walletType.list.lastIndex) AppDivider()
            }
        }

        AppSpacer(24.dp)

        // Apply passes the state's selected type straight to the caller without going through the
        // view model; if selected is null, pressing it does nothing.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.apply,
            mode = AppButtonMode.MAIN,
        ) { state.walletType.selected?.let { onWalletTypeSelected(it) } }
    }
}

/**
 * Preview state has ERC20 selected out of both types, with mock translation values and no-op
 * callbacks.
 */
@Preview
@Composable
fun RefillUsdtWalletTypeScreen_Preview() {
    val state = RefillUsdtWalletTypeState(
        localization = RefillUsdtWalletTypeState.Localization(
            title = Translations.RefillUsdtWalletType.Title.mockValue,
            search = Translations.RefillUsdtWalletType.Search.mockValue,
            searchCancel = Translations.RefillUsdtWalletType.SearchCancel.mockValue,
            addressErc = Translations.RefillUsdtWalletType.AddressErc.mockValue,
            addressTrc = Translations.RefillUsdtWalletType.AddressTrc.mockValue,
            apply = Translations.RefillUsdtWalletType.Apply.mockValue
        ),
        walletType = RefillUsdtWalletTypeState.WalletType(
            selected = CryptoWalletType.ERC20,
            list = persistentListOf(CryptoWalletType.ERC20, CryptoWalletType.TRC20),
        )
    )
    // Calls the stateless overload, so no Dagger graph or view model is needed to render the
    // preview.
    RefillUsdtWalletTypeScreen(
        state = state,
        onPostEvent = {},
        onWalletTypeSelected = {}
    )
}
