/*
 * Groups the refill options from one JSON object: plain RefillMethod values next to fully
 * described greenback methods.
 */
package ru.taltenia.domain.entities.data.refill

import json.JsonName

import ru.taltenia.domain.enums.refill.RefillMethod

data class RefillData(
    @field:JsonName("mbcMethods")
    val mbcMethods: List<RefillMethod>,
    @field:JsonName("greenbackMethods")
    val greenbackMethods: List<GreenbackMethodData>,
)
