/*
 * Shows a DateTime as a read-only text field and picks a new one through a dialog. The field text
 * is formatted with the DD_MM_YYYY mask, and a tap on the field opens AppDatePickerDialog. The
 * chosen date is not kept here: it goes to onDateChanged, so the field only shows it once the
 * caller passes it back in as dateTime.
 */
package io.mbc.presentation.compose.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.date.picker.AppDatePickerDialog
import io.mbc.presentation.compose.theme.Theme

@Composable
fun AppInputDate(
    modifier: Modifier = Modifier,
    placeholder: String,
    dateTime: DateTime,
    confirmButtonText: String,
    error: String? = null,
    isDateAvailable: (DateTime) -> Boolean,
    onDateChanged: (DateTime) -> Unit,
) {
    // Held with remember, so it lasts across recompositions but not across configuration changes.
    var pickerVisible by remember { mutableStateOf(false) }

    // Keyed on dateTime, so the date is formatted again only when a different value is passed in.
    val date = remember(dateTime) {
        dateTime.format(mask = DateMask.DD_MM_YYYY)
    }

    // Read-only field: tapping it opens the date picker instead of editing text
    AppInput(
        text = date,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        readOnly = true,
        onClick = { pickerVisible = true },
        onValueChange = {}
    )

    // The dialog is in the composition only while pickerVisible is true; dismissing it and picking
    // a date both set it back to false.
    if (pickerVisible) {
        // isDateAvailable is passed on as the dialog's test for which dates can be chosen.
        AppDatePickerDialog(
            selectedDateTime = dateTime,
            confirmButtonText = confirmButtonText,
            checkIsDateSelectable = isDateAvailable,
            onDismissRequest = { pickerVisible = false },
            onDateSelected = {
                pickerVisible = false
                onDateChanged(it)
            }
        )
    }
}

/**
 * Preview on a white, padded background with today's date, every date selectable and mock
 * translation text.
 */
@Preview
@Composable
fun AppInputDate_Preview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        AppInputDate(
            placeholder = Translations.ReportForm.DateStart.mockValue,
            dateTime = DateTime(),
            confirmButtonText = Translations.ReportForm.Ok.mockValue,
            isDateAvailable = { true },
            onDateChanged = {}
        )
    }
}
