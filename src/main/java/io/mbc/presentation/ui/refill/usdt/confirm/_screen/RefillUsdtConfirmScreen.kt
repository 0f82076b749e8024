/*
 * Shows where to transfer USDT for a cashpoint and how much. The stateful overload collects the
 * view model's state and posts Data with the cashpoint, wallet type and amount. The stateless
 * overload lays out the wallet address card with a copy icon, the rate, amount and expiry lines,
 * an optional bonus note and the confirm button. Copying posts AddressCopyClicked and shows a
 * snackbar in place, while back and the button go straight to the caller's callbacks.
 */
package io.mbc.presentation.ui.refill.usdt.confirm._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.text.AppTextBonus
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconBack
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.compose.utils.maxOfImeAndNavigationBarDp
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.refill.usdt.confirm.RefillUsdtConfirmEvent
import io.mbc.presentation.ui.refill.usdt.confirm.RefillUsdtConfirmState
import io.mbc.presentation.ui.refill.usdt.confirm.RefillUsdtConfirmViewModel
import kotlinx.coroutines.launch

/**
 * Shows the wallet to transfer USDT to. The view model sends no effect of its own: the
 * "transferred" button leaves the screen through onSuccess.
 */
@Composable
fun RefillUsdtConfirmScreen(
    viewModel: RefillUsdtConfirmViewModel = daggerViewModel { Dagger.app.main.refillCashpoint.provide().refillUsdtConfirmViewModel },
    cashpointId: Long,
    cryptoWalletType: CryptoWalletType,
    amount: Double,
    onBackClick: () -> Unit,
    onSuccess: () -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = rememberOnPostEvent(viewModel)

    AppGeneralEffects(viewModel)

    // Keyed on all three arguments, so Data is posted on entry and again whenever any of them
    // changes.
    LaunchedEffect(cashpointId, cryptoWalletType, amount) {
        onPostEvent(RefillUsdtConfirmEvent.Data(cashpointId, cryptoWalletType, amount))
    }

    RefillUsdtConfirmScreen(
        state = state,
        onPostEvent = onPostEvent,
        onBackClick = onBackClick,
        onSuccess = onSuccess,
    )
}

/**
 * Stateless layout: values come from state, and only the copy tap reaches the view model.
 */
@Composable
fun RefillUsdtConfirmScreen(
    state: RefillUsdtConfirmState,
    onPostEvent: (BaseEvent) -> Unit,
    onBackClick: () -> Unit,
    onSuccess: () -> Unit,
) {
    // Both live with this composition, so leaving the screen cancels a snackbar that is still
    // waiting or showing.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .background(Theme.colors.primary)
                .statusBarsPadding(),
        ) {
            AppTopBar(
                title = state.localization.title,
                navigationIcon = { AppTopBarIconBack(onClick = onBackClick) },
            )
            // White content area. Its bottom padding is the larger of the keyboard and navigation
            // bar insets plus 24.dp, which keeps the button above both.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Theme.colors.white)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = maxOfImeAndNavigationBarDp() + 24.dp),
            ) {
                // Weight 1f plus its own scroll lets the details scroll while the spacer and
                // button stay pinned at the bottom. Children are spaced 16.dp apart.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        `ComposableSingletons_RefillUsdtConfirmScreenKt`.usdtIcon()
                        AppSpacer(12.dp)
                        AppText(
                            text = state.localization.subtitle,
                            color = Theme.colors.black,
                            style = Theme.styles.text_M,
                            modifier = Modifier.weight(1f),
                        )
                    }
                    // Wallet card: the label and address take the width left after the 8.dp gap
                    // and the 16.dp copy icon, so a long address wraps instead of covering the
                    // icon.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Theme.colors.gray100, Theme.shapes.radius8)
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            AppText(text = state.localization.walletNumber, color = Theme.colors.gray600, style = Theme.styles.text_M)
                            AppText(text = state.address, color = Theme.colors.black, style = Theme.styles.text_M)
                        }
                        AppSpacer(8.dp)
                        Icon(
                            painter = painterResource(R.drawable.ic_copy),
                            contentDescription = null,
                            tint = Theme.colors.secondary500,
                            modifier = Modifier
                                .size(16.dp)
                                .clickable {
                                    // The event is posted first, then the snackbar is launched in
                                    // the remembered scope so the click does not wait for it.
                                    // showSnackbar queues its calls, so quick repeated taps show
                                    // one snackbar after another.
                                    onPostEvent(RefillUsdtConfirmEvent.AddressCopyClicked)
                                    scope.launch { snackbarHostState.showSnackbar(state.localization.walletNumberCopied) }
                                },
                        )
                    }
                    // These three lines show state's strings as they are; no formatting happens
                    // here.
                    RefillUsdtConfirmLine(title = state.localization.currentRate, value = state.rate)
                    RefillUsdtConfirmLine(title = state.localization.transferAmount, value = state.amount)
                    RefillUsdtConfirmLine(title = state.localization.expireDate, value = state.expireDate)
                    // The bonus note animates in and out depending on whether state has a bonus
                    // percent text.
                    AnimatedVisibility(visible = state.bonusPercentText != null) {
                        AppTextBonus(text = state.localization.bonusInfo.format(state.bonusPercentText))
                    }
                }
                AppSpacer(24.dp)
                // Calls onSuccess directly. No event goes to the view model, so nothing there
                // learns of the tap.
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = state.localization.transferred,
                    mode = AppButtonMode.MAIN,
                    onClick = onSuccess,
                )
            }
        }
        // Placed after the content in the Box, so it draws on top, lifted by the same bottom inset
        // as the button.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = maxOfImeAndNavigationBarDp()),
        )
    }
}

/**
 * One label-value row. The title takes weight 1f, so the value keeps its natural width at the
 * right end and a long title wraps instead of pushing it out.
 */
@Composable
private fun RefillUsdtConfirmLine(title: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth()) {
        AppText(
            text = title,
            color = Theme.colors.gray600,
            style = Theme.styles.text_M,
            modifier = Modifier.weight(1f),
        )
        AppText(text = value, color = Theme.colors.black, style = Theme.styles.text_M)
    }
}
