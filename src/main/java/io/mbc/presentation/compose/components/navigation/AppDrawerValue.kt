/*
 * The two states that a drawer's currentValue reports.
 */
package io.mbc.presentation.compose.components.navigation

enum class AppDrawerValue {
    Closed,
    Open,
}
