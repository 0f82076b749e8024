/*
 * Handles file work: it turns a content Uri into a multipart upload part, stores a downloaded APK
 * update, and queues, finds and shares downloads through the system DownloadManager. All update
 * methods resolve their path through getUpdateFile, so hasUpdate, getUpdate and saveUpdate agree
 * on one file per version. Download lookups query DownloadManager by status and match each entry
 * by the file name of its local URI. Any exception during a lookup is swallowed and reported as
 * false or null. isImageUri checks the resolver's MIME type first and falls back to the display
 * name's extension.
 */
package io.mbc.presentation.managers

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import io.mbc.core_ui.extensions.java.mimeType
import io.mbc.core_ui.extensions.platform.downloadManager
import io.mbc.core_ui.extensions.platform.getFile
import io.mbc.domain.entities.data.update.UpdateData
import io.mbc.domain.managers.FileManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

internal class FileManagerImpl @Inject constructor(
    private val context: Context
) : FileManager {

    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Lowercase extensions accepted by the name fallback in isImageUri. A name's extension is
     * lowercased before it is compared with these.
     */
    private val supportedImageExtensions: Set<String> = setOf(
        "jpg", "jpeg", "png", "webp", "gif", "bmp",
        "heic", "heif", "ico", "dng", "tiff", "tif"
    )

    override fun getMultipart(
        name: String,
        uri: Uri,
        addExtension: Boolean
    ): MultipartBody.Part {
        // mediaType can be null when no MIME type is found for the file. The part is then built
        // with no content type.
        val file = uri.getFile(context)
        val mediaType = file.mimeType()?.toMediaType()
        // With addExtension, the extension is appended to the filename sent in the form data. For
        // example, photo.png becomes "photo.png; extension=png".
        val filename = if (addExtension) {
            "${file.name}; extension=${file.extension}"
        } else {
            file.name
        }

        return MultipartBody.Part.createFormData(name, filename, file.asRequestBody(mediaType))
    }

    /**
     * Existence of the file alone counts as an update being present. saveUpdate deletes incomplete
     * copies, so a leftover partial file is not reported here.
     */
    override fun hasUpdate(updateData: UpdateData): Boolean {
        return getUpdateFile(updateData).exists()
    }

    override fun getUpdate(updateData: UpdateData): File {
        return getUpdateFile(updateData)
    }

    override fun saveUpdate(
        updateData: UpdateData,
        body: ResponseBody
    ): File {
        val file = getUpdateFile(updateData)
        if (!file.exists()) {
            file.createNewFile()
        }
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        // completed stays false unless the copy loop finishes and the length check passes. The
        // finally block then deletes the file after both streams are closed.
        var completed = false
        try {
            val buffer = ByteArray(4096)
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)
            var written = 0L
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) {
                    outputStream.flush()
                    break
                }
                outputStream.write(buffer, 0, read)
                written += read
            }
            val expectedLength = body.contentLength()
            // A contentLength of -1 means the length is unknown, so any amount written is
            // accepted. With a known length of 1000 and only 900 bytes written, completed stays
            // false and the file is removed.
            completed = expectedLength < 0 || written == expectedLength
            return file
        } catch (e: Exception) {
            // A failed copy still hands back the file, without the part written so far
            return file
        } finally {
            inputStream?.close()
            outputStream?.close()
            if (!completed) {
                file.delete()
            }
        }
    }

    override fun downloadFile(
        url: String,
        fileName: String
    ) {
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setTitle(fileName)
        // The file lands in the public Downloads directory under fileName. That file name is what
        // isFileDownloaded, isDownloadInProgress and getFileUri match against later.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setAllowedOverMetered(true)
        request.setAllowedOverRoaming(true)
        request.setMimeType(getMimeTypeFromUrl(url))

        context.downloadManager.enqueue(request)
    }

    override fun isFileDownloaded(fileName: String): Boolean {
        val query = DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)

        return try {
            val cursor = downloadManager.query(query)

            cursor?.use {
                while (cursor.moveToNext()) {
                    val fileUri =
                        Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))

                    // A successful entry only counts if its file can still be opened for reading.
                    // This catches files deleted after the download finished.
                    if (fileName == fileUri.toFile().name && checkUriExists(fileUri)) {
                        return true
                    }
                }
            }
            false
        } catch (ex: Throwable) {
            false
        }
    }

    override fun isDownloadInProgress(fileName: String): Boolean {
        val query = DownloadManager.Query().setFilterByStatus(
            DownloadManager.STATUS_PENDING or DownloadManager.STATUS_RUNNING or DownloadManager.STATUS_PAUSED
        )

        return try {
            val cursor = downloadManager.query(query)

            cursor?.use {
                while (cursor.moveToNext()) {
                    val fileUri =
                        Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))

                    // Only the name is matched here; there is no existence check, unlike
                    // isFileDownloaded.
                    if (fileUri.toFile().name == fileName) {
                        return true
                    }
                }
            }
            false
        } catch (ex: Throwable) {
            false
        }
    }

    override fun getFileUri(fileName: String): Uri? {
        val query = DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)

        return try {
            val cursor = downloadManager.query(query)

            cursor?.use {
                while (cursor.moveToNext()) {
                    val fileUri =
                        Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))

                    if (fileName == fileUri.toFile().name) {
                        // The authority is the package name plus ".provider", so a FileProvider
                        // with that authority must be declared. If the file is outside the
                        // provider's configured paths, getUriForFile throws, and the catch returns
                        // null.
                        return FileProvider.getUriForFile(
                            this.context,
                            this.context.packageName + ".provider",
                            fileUri.toFile()
                        )
                    }
                }
            }
            null
        } catch (ex: Throwable) {
            null
        }
    }

    /**
     * Opens the Uri read-only and closes it at once. Any exception, including a missing file,
     * yields false.
     */
    private fun checkUriExists(uri: Uri): Boolean {
        return try {
            context.contentResolver.openFileDescriptor(uri, "r")?.close()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The file name is the update's latestVersion plus ".apk", inside the app-specific external
     * files directory.
     */
    private fun getUpdateFile(updateData: UpdateData): File {
        val directory = context.getExternalFilesDir(null)
        return File(directory, "${updateData.latestVersion}.apk")
    }

    override fun isImageUri(uri: Uri): Boolean {
        val resolver = context.contentResolver

        // A SecurityException or a non-image type does not end the check; control falls through to
        // the display name test.
        try {
            val type = resolver.getType(uri)
            if (!type.isNullOrEmpty() && type.startsWith("image/")) {
                return true
            }
        } catch (e: SecurityException) {
        }

        val name = try {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (!cursor.moveToFirst()) {
                        return@use null
                    }

                    val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)

                    if (columnIndex < 0) {
                        null
                    } else {
                        cursor.getString(columnIndex)
                    }
                }
        } catch (e: Exception) {
            null
        }

        if (name.isNullOrEmpty()) {
            return false
        }

        // Takes the text after the last dot. "Photo.JPG" gives "jpg" and returns true, while a
        // name with no dot gives "" and returns false.
        val extension = name
            .substringAfterLast('.', "")
            .lowercase()

        return extension in supportedImageExtensions
    }

    private fun getMimeTypeFromUrl(url: String): String {
        return MimeTypeMap.getFileExtensionFromUrl(url)?.let { extension ->
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } ?: "*/*"
    }
}
