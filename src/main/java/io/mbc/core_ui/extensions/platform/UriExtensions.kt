/*
 * Turns content Uris into local files and upload parts, and reads their metadata through the
 * ContentResolver. toMultipartBodyPart calls getFile. getFile names a cache file using
 * getFileExtension, which comes from getName's DISPLAY_NAME query, then streams the Uri's bytes
 * into it with copy. getSize and getName each run their own query and return -1 or an empty string
 * when no cursor comes back. getMimeType tries the resolver, the Uri text, the display name and
 * the path in turn, then falls back to a binary type.
 */
package io.mbc.core_ui.extensions.platform

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import io.mbc.core.utils.log
import io.mbc.core_ui.extensions.java.mimeType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

fun Uri.getFile(context: Context): File {
    // Every call writes to the same cache path, so a later call replaces the earlier file; a Uri
    // named "photo.jpg" gives temporary_file.jpg.
    val file = File(context.cacheDir, "temporary_file.${getFileExtension(context)}")
    file.createNewFile()
    try {
        FileOutputStream(file).use { outputStream ->
            context.contentResolver.openInputStream(this)?.use { copy(it, outputStream) }
            outputStream.flush()
        }
    } catch (e: Exception) {
        // Copy failures are only printed, so the returned file may be empty or partly written.
        e.printStackTrace()
    }
    return file
}

fun Uri.toMultipartBodyPart(
    context: Context,
    name: String,
    appendExtension: Boolean
): MultipartBody.Part {
    val file = getFile(context)
    val mimeType = file.mimeType()?.let { it.toMediaType() }
    return MultipartBody.Part.createFormData(
        name,
        if (appendExtension) {
            // For temporary_file.jpg this gives "temporary_file.jpg; extension=jpg" as the
            // form-data file name.
            String.format("%s; extension=%s", file.name, file.extension)
        } else {
            file.name
        },
        file.asRequestBody(mimeType)
    )
}

fun Uri.getFileExtension(context: Context): String {
    val fileName = getName(context)
    // split keeps the whole name when there is no dot: "a.tar.gz" gives "gz", "report" gives
    // "report", and an empty name gives an empty extension.
    return fileName.split(".").last()
}

fun Uri.getSize(context: Context): Long {
    return context.contentResolver.query(this, null, null, null, null)
        ?.use { cursor ->
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            cursor.moveToFirst()
            val fileSize = cursor.getLong(sizeIndex)
            fileSize
        } ?: -1
}

fun Uri.getName(context: Context): String {
    return context.contentResolver.query(this, null, null, null, null)
        ?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // Empty when the provider returns no row or has no display-name column.
            val fileName = if (cursor.moveToFirst() && nameIndex >= 0) cursor.getString(nameIndex) else ""
            fileName
        } ?: ""
}

fun Uri.getMimeType(context: Context): String {
    val resolver = context.contentResolver
    return runCatching {
        // 1. Try content resolver
        var type = resolver.getType(this)
        if (type.isNullOrEmpty()) {
            // 2. Check if the URL has a known extension
            val ext = MimeTypeMap.getFileExtensionFromUrl(toString())
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        }
        if (type.isNullOrEmpty()) {
            // 3. Query DISPLAY_NAME to fetch filename and extension
            resolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val name = cursor.getString(0)
                        // A name of "Scan.PDF" yields "pdf" after lowercasing, which maps to
                        // application/pdf; a name without a dot yields an empty extension.
                        val extension = name?.substringAfterLast('.', "")
                        type = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(extension?.lowercase())
                    }
                }
        }
        if (type.isNullOrEmpty()) {
            // 4. Resort to mime type using the Uri's path
            val extension = path?.substringAfterLast('.', "")
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension?.lowercase())
        }
        type
    }.onFailure {
        // Only permission and I/O failures are swallowed and become the binary fallback; any other
        // exception reaches the caller.
        when (it) {
            is SecurityException,
            is IOException -> {
                log(it)
            }
            else -> throw it
        }
    }.getOrNull() ?: "application/octet-stream" /*binary type*/
}

@Throws(IOException::class)
private fun copy(source: InputStream, target: OutputStream) {
    val buf = ByteArray(8192)
    var length: Int
    // read returns -1 at end of stream, which ends the loop.
    while (source.read(buf).also { length = it } > 0) {
        target.write(buf, 0, length)
    }
}
