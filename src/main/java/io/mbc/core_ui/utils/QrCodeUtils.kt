/*
 * Renders text as a QR code bitmap with no quiet zone, drawing set modules black and all other
 * pixels transparent.
 */
package io.mbc.core_ui.utils

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

import java.util.EnumMap

object QrCodeUtils {

    fun generateQrCode(
        width: Int,
        height: Int,
        content: String
    ): Bitmap {
        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
            put(EncodeHintType.MARGIN, 0)
        }

        // The matrix can be larger than requested when the code needs more room, so the bitmap
        // takes its size from the matrix.
        val bitMatrix = MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        val bitmapWidth = bitMatrix.width
        val bitmapHeight = bitMatrix.height
        val pixels = IntArray(bitmapWidth * bitmapHeight)

        for (y in 0 until bitmapHeight) {
            // Pixels are stored row by row; in a 200-wide matrix, x=5 and y=2 lands at index 405.
            val offset = y * bitmapWidth
            for (x in 0 until bitmapWidth) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.TRANSPARENT
            }
        }

        return Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight)
        }
    }

}
