/*
 * Opens a Material 3 date picker dialog that starts on a given DateTime, limits which days can be
 * picked through a caller predicate, and returns the confirmed day as a DateTime. The picker state
 * holds the selection. The dialog and the picker get the same color set so the frame and the
 * calendar match. Confirm reads the selection from the state, and dismiss only forwards the
 * request.
 */
package io.mbc.presentation.compose.components.date.picker

import androidx.compose.foundation.layout.width
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.mbc.core.utils.DateTime
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.theme.Theme
import java.time.LocalDate

/**
 * The opt-in is needed because these Material 3 date picker APIs are marked experimental.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun AppDatePickerDialog(
  selectedDateTime: DateTime,
  confirmButtonText: String,
  checkIsDateSelectable: (DateTime) -> Boolean,
  onDismissRequest: () -> Unit,
  onDateSelected: (DateTime) -> Unit,
) {
  // The state is remembered, so it keeps the user's selection across recompositions instead of
  // resetting it to selectedDateTime.
  val state = rememberDatePickerState(
    initialSelectedDate = selectedDateTime.run {
      // LocalDate.of expects the month as 1 to 12 and throws on out-of-range values. For example,
      // year 2024, month 3, day 15 gives 2024-03-15.
      LocalDate.of(
        getYear(),
        getMonth(),
        getDayOfMonth(),
      )
    },
    selectableDates = object : SelectableDates {

      // The picker calls this for each day it shows, passing that day's UTC milliseconds. A false
      // result disables the day, which is then drawn in gray600.
      override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        checkIsDateSelectable(DateTime(utcTimeMillis))
    },
  )

  // Starts from the default colors and overrides only these, so any slot not listed keeps its
  // Material default.
  val datePickerColors = DatePickerDefaults.colors()
    .copy(
      // surface
      containerColor = Theme.colors.white,

      // calendar
      titleContentColor = Theme.colors.black,
      headlineContentColor = Theme.colors.black,
      weekdayContentColor = Theme.colors.black,
      subheadContentColor = Theme.colors.black,
      navigationContentColor = Theme.colors.black,
      dayContentColor = Theme.colors.black,
      yearContentColor = Theme.colors.black,

      // days
      disabledDayContentColor = Theme.colors.gray600,
      selectedDayContainerColor = Theme.colors.main500,
      selectedDayContentColor = Theme.colors.white,
      disabledSelectedDayContentColor = Theme.colors.gray600,
      disabledSelectedDayContainerColor = Theme.colors.gray600,
      todayContentColor = Theme.colors.main500,
      todayDateBorderColor = Theme.colors.main500,

      // years
      disabledYearContentColor = Theme.colors.gray600,
      currentYearContentColor = Theme.colors.main500,
      selectedYearContentColor = Theme.colors.white,
      disabledSelectedYearContentColor = Theme.colors.gray600,
      selectedYearContainerColor = Theme.colors.main500,
      disabledSelectedYearContainerColor = Theme.colors.gray600,
    )

  // The state is seeded with an initial date, so a selection exists when the dialog opens. Confirm
  // only reports the date and does not call onDismissRequest, so closing the dialog is up to the
  // caller.
  DatePickerDialog(
    onDismissRequest = { onDismissRequest() },
    confirmButton = {
      AppButton(
        modifier = Modifier.width(120.dp),
        text = confirmButtonText,
        mode = AppButtonMode.MAIN,
        onClick = {
          onDateSelected(
            DateTime(state.selectedDateMillis!!),
          )
        },
      )
    },
    colors = datePickerColors,
  ) {
    // Turning off the mode toggle keeps the calendar grid and removes the switch to text entry.
    DatePicker(
      state = state,
      colors = datePickerColors,
      showModeToggle = false,
    )
  }
}
