package ru.taltenia.domain.entities.data.transaction

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three fields are nullable, so callers must handle each being absent.
 */
data class TransactionCancelData(
    @field:b_2("id")
    val id: Int?,
    @field:b_2("success")
    val success: Boolean?,
    @field:b_2("error")
    val error: String?,
)
