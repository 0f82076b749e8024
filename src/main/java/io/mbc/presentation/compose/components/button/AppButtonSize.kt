/*
 * Lists four button sizes; AppButtonGoogle passes M to AppButtonDefaults.dps.
 */
package io.mbc.presentation.compose.components.button

enum class AppButtonSize {
    L,
    M,
    S,
    XS,
}
