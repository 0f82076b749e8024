package io.mbc.core_ui.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect

fun Rect.toIntRect(): IntRect = roundToIntRect()
