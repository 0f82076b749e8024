/*
 * Carries paged query parameters: optional date bounds and search text, plus page and size.
 */
package ru.taltenia.domain.entities.data.transaction

import java.util.Calendar
import com.google.gson.annotations.SerializedName

/**
 * As a plain class it gets no generated equals or toString, unlike the data classes beside it.
 */
class TransactionsPageData(
    @field:SerializedName("dateStart")
    val dateStart: Calendar?,
    @field:SerializedName("dateEnd")
    val dateEnd: Calendar?,
    @field:SerializedName("searchString")
    val searchString: String?,
    @field:SerializedName("page")
    val page: Int,
    @field:SerializedName("size")
    val size: Int
)
