/*
 * Builds and launches an ACTION_SEND intent with a file, a bitmap and/or text, and the Builder
 * requires at least one of them. share turns the file, or else the bitmap saved as a cached PNG,
 * into a FileProvider Uri. It attaches any text and picks the MIME type from the content.
 */
package io.mbc.core_ui.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream

class ShareUtils private constructor(
    private val context: Context,
    private val file: File?,
    private val bitmap: Bitmap?,
    private val text: String?,
) {

    fun share() {

        // A file takes precedence, so the bitmap is written to disk only when no file is set.
        val contentUri: Uri? = file?.let { getUriForFile(it) } ?: bitmap?.let { saveImage(it) }
        Intent(Intent.ACTION_SEND).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            contentUri?.let { putExtra(Intent.EXTRA_STREAM, it) }
            text?.let { putExtra(Intent.EXTRA_TEXT, it) }

            // A file's type comes from its lowercased extension, so pdf gives application/pdf. An
            // unknown extension such as abc falls back to application/abc.
            type = file?.let {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension.lowercase())
                    ?: "application/${it.extension}"
            }
                ?: when {
                    bitmap != null && text != null -> MIME_TYPE_IMAGE_AND_TEXT
                    bitmap != null -> MIME_TYPE_IMAGE
                    else -> MIME_TYPE_TEXT
                }
            context.startActivity(this)
        }


    }

    private fun saveImage(bitmap: Bitmap): Uri {
        val directory = File(context.cacheDir, FOLDER_NAME)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // The timestamp name gives each share its own file, and earlier files stay in the cache
        // folder.
        val fileName = "${System.currentTimeMillis()}.$IMAGE_EXTENSION"
        val file = File(directory, fileName)

        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, IMAGE_QUALITY, out)
        }
        return getUriForFile(file)
    }

    /**
     * The authority is the package name, so a FileProvider with that authority must cover both
     * shared files and the cache subfolder, or this call throws.
     */
    private fun getUriForFile(file: File): Uri = FileProvider.getUriForFile(
        context,
        context.packageName,
        file
    )

    class Builder(private val context: Context) {

        private var file: File? = null
        private var bitmap: Bitmap? = null
        private var text: String? = null

        fun setFile(file: File) = apply {
            this.file = file
        }

        fun setText(text: String) = apply {
            this.text = text
        }

        fun setBitmap(bitmap: Bitmap) = apply {
            this.bitmap = bitmap
        }

        fun build(): ShareUtils {
            if (bitmap == null && text == null && this.file == null) {
                throw IllegalArgumentException("Did not content to share")
            } else {
                return ShareUtils(context, file, bitmap, text)
            }
        }

    }

    companion object {
        /**
         * PNG is lossless, so compress ignores this quality value.
         */
        private const val IMAGE_QUALITY = 90
        private const val IMAGE_EXTENSION = "png"
        private const val FOLDER_NAME = "shared_images"
        private const val MIME_TYPE_TEXT = "text/plain"
        private const val MIME_TYPE_IMAGE = "image/png"
        private const val MIME_TYPE_IMAGE_AND_TEXT = "image/*"
    }


}
