/*
 * Holds a Gson-mapped cancellation result in which the id, success flag and error text may each be
 * absent.
 */
package ru.taltenia.domain.entities.data.transaction

import com.google.gson.annotations.SerializedName

data class TransactionCancelData(
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("success")
    val success: Boolean?,
    @field:SerializedName("error")
    val error: String?,
)
