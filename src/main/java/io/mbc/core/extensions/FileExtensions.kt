/*
 * Wraps a File as a multipart form-data part. The file name can carry a "; extension=" suffix, and
 * the media type is looked up from the extension with Android's MimeTypeMap.
 */
package io.mbc.core.extensions

import android.webkit.MimeTypeMap
import java.io.File
import kotlin.io.extension
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun File.toMultipartBodyPart(partName: String, appendExtension: Boolean = true): MultipartBody.Part {
    val fileName = if (appendExtension) {
        "%s; extension=%s".format(name, extension)
    } else name
    // If the extension is unknown, the lookup gives null and the body has no content type.
    val requestFile = asRequestBody(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.toMediaType())
    return MultipartBody.Part.createFormData(partName, fileName, requestFile)
}
