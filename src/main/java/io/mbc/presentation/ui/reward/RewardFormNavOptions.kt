package io.mbc.presentation.ui.reward

import androidx.navigation.NavOptionsBuilder

internal object RewardFormNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        // Back from support returns to the form by replacing the support graph
        options.popUpTo<RewardRoute.Support> { inclusive = true }
    }
}
