/*
 * Lists five named button modes; no behavior is attached to them here.
 */
package io.mbc.presentation.compose.components.button

enum class AppButtonMode {
    MAIN,
    MAIN_POSITIVE,
    ADDITIONAL,
    SECONDARY,
    TRANSPARENT,
}
