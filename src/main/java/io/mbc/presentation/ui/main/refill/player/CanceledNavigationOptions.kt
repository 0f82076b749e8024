package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.NavOptionsBuilder

internal object CanceledNavigationOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        // Canceled replaces the sheets above Form, so back from it lands on Form
        options.popUpTo<RefillPlayerRoute.Form>(
            popUpToBuilder = PopUpToNotInclusive
        )
    }
}
