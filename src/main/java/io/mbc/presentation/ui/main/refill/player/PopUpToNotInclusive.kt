/*
 * Pop-up settings that keep the popUpTo target destination on the back stack.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.PopUpToBuilder

internal object PopUpToNotInclusive : (PopUpToBuilder) -> Unit {

    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = false
    }
}
