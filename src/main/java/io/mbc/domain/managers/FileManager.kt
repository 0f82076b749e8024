/*
 * Handles file work keyed by file name: checking and starting downloads, resolving stored files to
 * a nullable Uri, telling image Uris apart, and building multipart upload parts from a Uri. It
 * also checks, saves and fetches an update package described by UpdateData.
 */
package io.mbc.domain.managers

import android.net.Uri
import io.mbc.domain.entities.data.update.UpdateData
import java.io.File
import java.io.IOException
import okhttp3.MultipartBody
import okhttp3.ResponseBody

interface FileManager {
    fun isFileDownloaded(fileName: String): Boolean

    fun isDownloadInProgress(fileName: String): Boolean

    fun downloadFile(url: String, fileName: String)

    fun getFileUri(fileName: String): Uri?

    fun isImageUri(uri: Uri): Boolean

    fun getMultipart(name: String, uri: Uri, addExtension: Boolean): MultipartBody.Part

    fun hasUpdate(updateData: UpdateData): Boolean

    /**
     * saveUpdate declares IOException, so callers writing the response body to disk must handle
     * it.
     */
    @Throws(IOException::class)
    fun saveUpdate(updateData: UpdateData, body: ResponseBody): File

    fun getUpdate(updateData: UpdateData): File
}
