/*
 * Groups a file's size, extension and name; no JSON mapping is declared.
 */
package ru.taltenia.domain.entities

data class FileInfo(
  val fileSize: Long,
  val fileExtension: String,
  val fileName: String,
)
