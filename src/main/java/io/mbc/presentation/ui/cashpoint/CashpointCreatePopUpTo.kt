package io.mbc.presentation.ui.cashpoint

import androidx.navigation.PopUpToBuilder

internal object CashpointCreatePopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        // Keeps the create graph's own entry, so Created stays inside the graph
        builder.inclusive = false
    }
}
