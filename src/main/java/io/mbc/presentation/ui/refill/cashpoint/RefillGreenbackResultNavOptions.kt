package io.mbc.presentation.ui.refill.cashpoint

import androidx.navigation.NavOptionsBuilder
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackFailedPopUpToBuilder
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackSuccessPopUpToBuilder

/**
 * Removes the entries above the Greenback route before a result is shown, and keeps a repeated
 * callback from stacking a second result sheet.
 */
internal val RefillGreenbackFailedNavOptions: NavOptionsBuilder.() -> Unit = {
    popUpTo<RefillCashoutRoute.Greenback>(RefillGreenbackFailedPopUpToBuilder)
    launchSingleTop = true
}

internal val RefillGreenbackSuccessNavOptions: NavOptionsBuilder.() -> Unit = {
    popUpTo<RefillCashoutRoute.Greenback>(RefillGreenbackSuccessPopUpToBuilder)
    launchSingleTop = true
}

// Names the home pieces use for the same options
internal val RefillGreenbackFailedOptions = RefillGreenbackFailedNavOptions
internal val RefillGreenbackSuccessOptions = RefillGreenbackSuccessNavOptions
