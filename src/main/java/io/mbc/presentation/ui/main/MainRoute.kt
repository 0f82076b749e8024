/*
 * Groups three serializable singleton route keys with no arguments: Main, Update and RuleAccept.
 */
package io.mbc.presentation.ui.main

import kotlinx.serialization.Serializable

internal sealed interface MainRoute {

    @Serializable
    data object Main

    @Serializable
    data object Update

    @Serializable
    data object RuleAccept
}
