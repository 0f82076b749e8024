/*
 * Exposes the JSON rule list only through getRules, which returns a new list sorted by position.
 */
package ru.taltenia.domain.entities

import com.google.gson.annotations.SerializedName

data class Rules(
  @SerializedName("rules") private val rules: List<Rule>,
  @SerializedName("updatedAt") val updatedAt: String,
) {
  fun getRules(): List<Rule> = rules.sortedBy { it.position }
}
