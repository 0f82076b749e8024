package io.mbc.core_ui.compose.controller

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalLocaleController: ProvidableCompositionLocal<LocaleController> =
    staticCompositionLocalOf {
        LocaleController()
    }
