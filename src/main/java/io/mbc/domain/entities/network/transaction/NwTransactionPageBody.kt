/*
 * Request body for one page of transactions, filtered by date strings, search text, statuses and
 * subject and type operation pairs. Only nonZeroAmount, which defaults to true, and operations
 * have defaults, so every other field must be passed by the caller.
 */
package io.mbc.domain.entities.network.transaction

import com.google.gson.annotations.SerializedName
import io.mbc.domain.entities.network.transaction.NwTransactionResponse.Status
import io.mbc.domain.entities.network.transaction.NwTransactionResponse.Subject
import io.mbc.domain.entities.network.transaction.NwTransactionResponse.Type

data class NwTransactionPageBody(
    @SerializedName("dateStart")
    val dateStart: String,

    @SerializedName("dateEnd")
    val dateEnd: String,

    @SerializedName("searchString")
    val searchString: String,

    @SerializedName("statuses")
    val statuses: List<Status>,

    @SerializedName("nonZeroAmount")
    val nonZeroAmount: Boolean = true,

    // By default: deposits and cashouts for every known subject
    @SerializedName("operations")
    val operations: List<Operation> = Subject.entries.filter { it != Subject.UNKNOWN }.flatMap {
        // Each known subject adds a deposit entry and then a cashout entry, so two known subjects
        // would give four operations in subject order.
        listOf(
            Operation(it, Type.DEPOSIT),
            Operation(it, Type.CASHOUT),
        )
    },

    @SerializedName("page")
    val page: Int,

    @SerializedName("size")
    val size: Int,
) {
    data class Operation(
        @SerializedName("subject")
        val subject: Subject,
        @SerializedName("type")
        val type: Type,
    )
}
