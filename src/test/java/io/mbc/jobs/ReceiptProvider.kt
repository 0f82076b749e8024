/*
 * Serves one fixed receipt from memory as a content provider, so code that reads a picked document
 * gets a name, a size and bytes to open. receipt(name) registers the provider with Robolectric
 * under its authority and builds the matching content uri. query reports the uri's last path
 * segment as the display name and the byte array's length as the size. openFile writes those same
 * bytes to a new temporary file on each call and opens that file read-only.
 */
package io.mbc.jobs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File
import org.robolectric.Robolectric

/**
 * Plays the document picker: content://io.mbc.jobs.receipts/NAME is a small receipt file NAME
 * (a PNG header and some bytes).
 */
class ReceiptProvider : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/png"
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, BYTES.size.toLong())) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = File.createTempFile("receipt", ".png").apply { writeBytes(BYTES); deleteOnExit() }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * Eight header bytes followed by 256 counting bytes, so the size that query reports is 8 +
         * 256 = 264.
         */
        private val BYTES = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A) + ByteArray(256) { it.toByte() }

        /** Registers the provider and gives the uri of a receipt named [name]. */
        fun receipt(name: String): Uri {
            Robolectric.setupContentProvider(ReceiptProvider::class.java, "io.mbc.jobs.receipts")
            return Uri.parse("content://io.mbc.jobs.receipts/$name")
        }
    }
}
