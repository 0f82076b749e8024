/*
 * Picks a brand logo for a cashout from its brandId, with ids 1 and 9 both mapping to the mbc
 * logo.
 */
package io.mbc.presentation.extensions.cashout

import androidx.annotation.DrawableRes
import io.mbc.app.R
import io.mbc.domain.entities.data.cashout.CashoutData

@DrawableRes
fun CashoutData.getBrandDrawableId(): Int {
    // Any brandId other than these five cases returns 0, meaning no drawable.
    return when (brandId) {
        1L -> R.drawable.ic_brand_mbc
        3L -> R.drawable.ic_brand_bet_andreas
        5L -> R.drawable.ic_brand_vivi
        7L -> R.drawable.ic_brand_banzai
        9L -> R.drawable.ic_brand_mbc
        else -> 0
    }
}
