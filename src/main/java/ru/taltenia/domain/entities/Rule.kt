/*
 * Holds one rule entry with a header, text and a position that Rules sorts by.
 */
package ru.taltenia.domain.entities

import com.google.gson.annotations.SerializedName

data class Rule(
  @SerializedName("position")
  val position: Int,

  @SerializedName("header")
  val header: String,

  @SerializedName("text")
  val text: String,
)
