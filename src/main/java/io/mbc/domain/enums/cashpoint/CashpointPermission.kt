/*
 * Defines cashpoint permissions, with isCashout true only for the CASHOUT constant.
 */
package io.mbc.domain.enums.cashpoint

import com.google.gson.annotations.SerializedName

enum class CashpointPermission {
    UNKNOWN,

    @SerializedName("CASHOUT")
    CASHOUT;

    val isCashout: Boolean
        get() = this == CASHOUT
}
