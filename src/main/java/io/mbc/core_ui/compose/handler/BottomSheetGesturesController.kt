/*
 * Holds one Compose state flag, false by default, so readers recompose when it changes.
 */
package io.mbc.core_ui.compose.handler

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class BottomSheetGesturesController {

    var isGestureEnabled by mutableStateOf(false)
}
