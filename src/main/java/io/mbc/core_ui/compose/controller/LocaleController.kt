package io.mbc.core_ui.compose.controller

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Locale

/**
 * The app's chosen locale as Compose state; composables that read locale recompose when it
 * changes. It starts as the device default.
 */
class LocaleController {

    var locale: Locale by mutableStateOf(Locale.getDefault())
        private set

    fun changeLocale(locale: Locale) {
        this.locale = locale
    }
}
