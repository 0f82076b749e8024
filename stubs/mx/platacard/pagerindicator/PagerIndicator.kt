// Stand-in for the compose-pager-indicator library (mx.platacard, not served here): a row or
// column of dots for a pager, with only the members the app calls.
package mx.platacard.pagerindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

enum class PagerIndicatorOrientation { Horizontal, Vertical }

/**
 * Draws at most [dotCount] dots around the current page (a fractional position while dragging);
 * the dot nearest to it is the active one. A tap on a dot reports that dot's page.
 */
@Composable
fun PagerIndicator(
    pageCount: Int,
    currentPageCalculated: State<Float>,
    selectedColor: Color,
    unselectedColor: Color,
    modifier: Modifier = Modifier,
    dotCount: Int = 5,
    activeWidth: Dp = 8.dp,
    nonActiveWidth: Dp = 8.dp,
    nonActiveHeight: Dp = 8.dp,
    activeHeight: Dp = 8.dp,
    indicatorOrientation: PagerIndicatorOrientation = PagerIndicatorOrientation.Horizontal,
    onDotClick: (Int) -> Unit = {},
) {
    val current = currentPageCalculated.value.roundToInt().coerceIn(0, (pageCount - 1).coerceAtLeast(0))
    val shown = dotCount.coerceAtMost(pageCount)
    val first = (current - shown / 2).coerceIn(0, (pageCount - shown).coerceAtLeast(0))
    val dots: @Composable () -> Unit = {
        for (page in first until first + shown) {
            val active = page == current
            Box(
                Modifier
                    .size(if (active) activeWidth else nonActiveWidth, if (active) activeHeight else nonActiveHeight)
                    .background(if (active) selectedColor else unselectedColor, CircleShape)
                    .clickable { onDotClick(page) }
            )
        }
    }
    if (indicatorOrientation == PagerIndicatorOrientation.Horizontal) {
        Row(modifier, Arrangement.spacedBy(6.dp), Alignment.CenterVertically) { dots() }
    } else {
        Column(modifier, Arrangement.spacedBy(6.dp), Alignment.CenterHorizontally) { dots() }
    }
}
