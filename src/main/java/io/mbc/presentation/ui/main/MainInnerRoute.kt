/*
 * Groups the keys for destinations shown inside the main screen. Each key is a singleton data
 * object marked serializable for kotlinx.serialization and takes no arguments.
 */
package io.mbc.presentation.ui.main

import kotlinx.serialization.Serializable

internal sealed interface MainInnerRoute {

    @Serializable
    data object Home

    @Serializable
    data object Profile

    @Serializable
    data object Rule

    @Serializable
    data object Support

    @Serializable
    data object Notification

    @Serializable
    data object PromoCode

    @Serializable
    data object Cashout

    @Serializable
    data object RefillPlayer

    @Serializable
    data object Contact
}
