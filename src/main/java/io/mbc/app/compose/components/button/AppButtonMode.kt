/*
 * Picks which color pair AppButtonDefaults.colors returns for an AppButton.
 */
package io.mbc.app.compose.components.button

enum class AppButtonMode {
    MAIN,
    TRANSPARENT
}
