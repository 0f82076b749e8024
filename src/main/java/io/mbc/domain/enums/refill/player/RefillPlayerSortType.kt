/*
 * Sort orders that Gson writes as a field name and a direction joined by a comma, such as
 * transactionId,desc for NEW.
 */
package io.mbc.domain.enums.refill.player

import com.google.gson.annotations.SerializedName

enum class RefillPlayerSortType {
    @SerializedName("transactionId,desc")
    NEW,
    @SerializedName("transactionId,asc")
    OLD,
    @SerializedName("transactionAmount,desc")
    BIG_AMOUNT,
    @SerializedName("transactionAmount,asc")
    SMALL_AMOUNT;
}
