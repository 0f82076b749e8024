/*
 * Navigation options that pop everything above the form destination before navigating and use
 * PopUpToNotInclusive to keep the form.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.NavOptionsBuilder

internal object PopUpToFormOptions : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo<RefillPlayerRoute.Form>(
            popUpToBuilder = PopUpToNotInclusive
        )
    }
}
