/*
 * Moshi model of the rules list plus the time it was last updated.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json
import java.util.Date

data class Rules(
    @Json(name = "rules") private val rules: List<Rule>,
    @Json(name = "updatedAt") val updatedAt: Date
) {
    /**
     * Returns a copy sorted by position in ascending order; rules with equal positions keep their
     * JSON order.
     */
    fun getRules(): List<Rule> {
        return rules.sortedBy { it.position }
    }
}
