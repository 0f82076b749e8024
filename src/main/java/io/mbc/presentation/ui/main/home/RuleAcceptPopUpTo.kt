package io.mbc.presentation.ui.main.home

import androidx.navigation.PopUpToBuilder

internal object RuleAcceptPopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        // Keeps HomeRoute.RuleAccept itself, so the accept sheet opens inside its graph
        builder.inclusive = false
    }
}
