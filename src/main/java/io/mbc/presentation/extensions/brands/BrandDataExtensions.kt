/*
 * Maps numeric brand ids to brand logo drawables, both for a bare Long and for CashpointBrandData,
 * using shared id sets. Unknown ids yield 0.
 */
package io.mbc.presentation.extensions.brands

import androidx.annotation.DrawableRes
import io.mbc.app.R
import io.mbc.domain.entities.data.cashpoint.CashpointBrandData

/**
 * Several ids can share one logo. For example, ids 1, 9 and 211 all resolve to the mbc drawable.
 */
private val mbcBrandIdList: Set<Long> = setOf(1, 9, 211)
private val betAndreasBrandIdList: Set<Long> = setOf(3)
private val viviBrandIdList: Set<Long> = setOf(5)
private val banzaiBrandIdList: Set<Long> = setOf(7, 147)

@DrawableRes
fun Long.getBrandDrawableById(): Int {
    // 0 is not a valid resource id, so callers treat it as "no logo" for any id outside the four
    // sets.
    return when (this) {
        in mbcBrandIdList -> R.drawable.ic_brand_mbc
        in betAndreasBrandIdList -> R.drawable.ic_brand_bet_andreas
        in viviBrandIdList -> R.drawable.ic_brand_vivi
        in banzaiBrandIdList -> R.drawable.ic_brand_banzai
        else -> 0
    }
}

@DrawableRes
fun CashpointBrandData.getDrawableById(): Int {
    // The sets are disjoint, so the order of these checks does not change which drawable is
    // returned.
    return when {
        brandId in mbcBrandIdList -> R.drawable.ic_brand_mbc
        brandId in betAndreasBrandIdList -> R.drawable.ic_brand_bet_andreas
        brandId in viviBrandIdList -> R.drawable.ic_brand_vivi
        brandId in banzaiBrandIdList -> R.drawable.ic_brand_banzai
        else -> 0
    }
}
