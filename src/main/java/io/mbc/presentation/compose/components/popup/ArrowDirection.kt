/*
 * The vertical side of the popup bubble on which its arrow is drawn.
 */
package io.mbc.presentation.compose.components.popup

internal enum class ArrowDirection { Up, Down }
