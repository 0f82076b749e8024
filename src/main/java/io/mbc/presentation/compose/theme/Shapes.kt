package io.mbc.presentation.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Corner shapes of the design system, named by their radius in dp.
 */
class Shapes(
    val radius4: RoundedCornerShape = RoundedCornerShape(4.dp),
    val radius6: RoundedCornerShape = RoundedCornerShape(6.dp),
    val radius8: RoundedCornerShape = RoundedCornerShape(8.dp),
    val radius10: RoundedCornerShape = RoundedCornerShape(10.dp),
    val radius12: RoundedCornerShape = RoundedCornerShape(12.dp),
    val radius16: RoundedCornerShape = RoundedCornerShape(16.dp),
    val radius24: RoundedCornerShape = RoundedCornerShape(24.dp),
    val radiusTopStartEnd16: RoundedCornerShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    val radiusBottomStartEnd8: RoundedCornerShape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp),
)
