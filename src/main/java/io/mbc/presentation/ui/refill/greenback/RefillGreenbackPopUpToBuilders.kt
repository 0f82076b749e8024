package io.mbc.presentation.ui.refill.greenback

import androidx.navigation.PopUpToBuilder

/**
 * Both results keep the Greenback route below them; closing a result pops that route itself.
 */
internal val RefillGreenbackFailedPopUpToBuilder: PopUpToBuilder.() -> Unit = { inclusive = false }

internal val RefillGreenbackSuccessPopUpToBuilder: PopUpToBuilder.() -> Unit = { inclusive = false }
