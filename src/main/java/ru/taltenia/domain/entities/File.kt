/*
 * Holds a single URL read from a JSON "url" field, possibly null.
 */
package ru.taltenia.domain.entities

import com.google.gson.annotations.SerializedName

data class File(
  @SerializedName("url")
  val url: String?,
)
