/*
 * Plain value holder for a file's size, extension and name.
 */
package io.mbc.domain.entities

data class FileInfo(val fileSize: Long, val fileExtension: String, val fileName: String)
