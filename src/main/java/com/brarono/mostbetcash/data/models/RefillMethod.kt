/*
 * Refill methods, each pairing a name string with the title string and image resources used to
 * show it.
 */
package com.brarono.mostbetcash.data.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brarono.mostbetcash.R

enum class RefillMethod(
    val methodName: String,
    @StringRes val methodTitleRes: Int,
    @DrawableRes val methodImageRes: Int
) {

    C2C(
        methodName = "C2C",
        methodTitleRes = R.string.refill_method_title_c2c,
        methodImageRes = R.drawable.im_refill_method_c2c
    ),

    USDT(
        methodName = "USDT",
        methodTitleRes = R.string.refill_method_title_usdt,
        methodImageRes = R.drawable.im_refill_method_usdt
    );

    companion object {
        fun fromName(name: String): RefillMethod? {
            // Matches by substring, not equality, and takes the first entry in declaration order,
            // so fromName("2C") gives C2C; with no match the result is null.
            return values().firstOrNull { it.methodName.contains(name) }
        }
    }

}
