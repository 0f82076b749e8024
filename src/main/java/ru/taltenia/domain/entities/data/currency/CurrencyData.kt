/*
 * Describes a currency as a Serializable value with no JSON key annotations.
 */
package ru.taltenia.domain.entities.data.currency

import java.io.Serializable

data class CurrencyData(

    val name: String,
    val code: String,
    val numberCode: String,
    val minorUnit: Int,
    val isAvailable: Boolean

) : Serializable
