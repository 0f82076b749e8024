/*
 * Renders one date header in the home transaction list, or a shimmer placeholder while the item is
 * still null. The label is built once in a remember block and passed to AppText, which also
 * switches the shimmer on for a null item; the three previews cover the loading, current-year and
 * earlier-date cases.
 */
package io.mbc.presentation.ui.main.home._screen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.core_ui.R
import io.mbc.presentation.compose.components.language.ItemLanguage
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.shimmerLoading
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.main.home.HomeState

/**
 * selectedLanguage is a remember key even though the block never reads it, so a language change
 * reruns the formatting.
 */
@Composable
fun TransactionItemDate(
    languageState: HomeState.LanguageState,
    item: HomeState.TransactionItem.Date?,
) {
    // The year is shown only for dates outside the current year
    val text = remember(languageState.selectedLanguage, item) {
        // A null item yields an empty string, which pairs with the shimmer enabled below.
        item?.run {
            // The current year is read only when a remember key changes, not on every
            // recomposition.
            val currentYear = DateTime().getYear()
            val dateYear = dateTime.getYear()

            // Equal years take DD_MMMM; any other year, past or future, takes DD_MMMM_YYYY.
            dateTime.format(
                mask = if (currentYear == dateYear) DateMask.DD_MMMM else DateMask.DD_MMMM_YYYY,
            )
        } ?: run {
            ""
        }
    }

    // The minimum width keeps the shimmer block visible while the text is empty.
    AppText(
        modifier = Modifier.padding(vertical = 12.dp)
            .widthIn(min = 100.dp)
            .shimmerLoading(isLoading = item == null),
        text = text,
        color = Theme.colors.black,
        style = Theme.styles.headline_H3,
    )
}

/**
 * A null item exercises the loading path: empty text under the shimmer.
 */
@Preview
@Composable
fun TransactionItemDate_Preview_Shimmer() {
    Box(modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp)) {
        TransactionItemDate(
            languageState = HomeState.LanguageState(
                selectedLanguage = ItemLanguage(
                    code = "RU",
                    name = "Russian",
                    drawableId = R.drawable.ic_flag_us,
                ),
            ),
            item = null,
        )
    }
}

/**
 * DateTime() shares the current year, so this preview takes the DD_MMMM branch.
 */
@Preview
@Composable
fun TransactionItemDate_Preview_CurrentYear() {
    Box(modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp)) {
        TransactionItemDate(
            languageState = HomeState.LanguageState(
                selectedLanguage = ItemLanguage(
                    code = "RU",
                    name = "Russian",
                    drawableId = R.drawable.ic_flag_us,
                ),
            ),
            item = HomeState.TransactionItem.Date(
                timeInMillis = -1L,
                dateTime = DateTime(),
            ),
        )
    }
}

/**
 * The timeInMillis value of -1L is never read by TransactionItemDate.
 */
@Preview
@Composable
fun TransactionItemDate_Preview_PreviousYear() {
    Box(modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp)) {
        TransactionItemDate(
            languageState = HomeState.LanguageState(
                selectedLanguage = ItemLanguage(
                    code = "RU",
                    name = "Russian",
                    drawableId = R.drawable.ic_flag_us,
                ),
            ),
            item = HomeState.TransactionItem.Date(
                timeInMillis = -1L,
                dateTime = DateTime().minus(1),
            ),
        )
    }
}
