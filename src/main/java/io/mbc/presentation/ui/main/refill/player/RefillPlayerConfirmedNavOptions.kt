package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.NavOptionsBuilder

internal object RefillPlayerConfirmedNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        // Confirmed replaces the confirm sheet and everything above Form, so back lands on Form
        options.popUpTo<RefillPlayerRoute.Form>(
            popUpToBuilder = PopUpToNotInclusive
        )
    }
}
