package io.mbc.presentation.ui.refill.greenback.form

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface RefillGreenbackFormEffect : BaseEffect {

    /**
     * The payment answered with a link: the form opens it in the web view.
     */
    data class WebView(val url: String) : RefillGreenbackFormEffect

    data object Result : RefillGreenbackFormEffect
}
