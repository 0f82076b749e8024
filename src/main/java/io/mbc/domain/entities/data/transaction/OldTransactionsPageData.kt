/*
 * Carries a date range, brand names, operation filters, a search string, and page and size values;
 * each Gson serialized name equals its property name, so JSON keys match the fields.
 */
package io.mbc.domain.entities.data.transaction

import com.google.gson.annotations.SerializedName
import io.mbc.core.utils.DateTime

@Deprecated("don`t use")
class OldTransactionsPageData(
    @SerializedName("dateStart") val dateStart: DateTime,
    @SerializedName("brandNames") val brandNames: List<String>,
    @SerializedName("operations") val operations: List<TransactionOperationData>,
    @SerializedName("dateEnd") val dateEnd: DateTime,
    @SerializedName("searchString") val searchString: String,
    @SerializedName("page") val page: Int,
    @SerializedName("size") val size: Int
)
