package ru.taltenia.domain.entities.data.transaction

import java.util.Calendar
import mb.b_2

/**
 * Not a data class, so equality is by reference; dates and search are optional.
 */
class TransactionsPageData(
    @field:b_2("dateStart")
    val dateStart: Calendar?,
    @field:b_2("dateEnd")
    val dateEnd: Calendar?,
    @field:b_2("searchString")
    val searchString: String?,
    @field:b_2("page")
    val page: Int,
    @field:b_2("size")
    val size: Int
)
