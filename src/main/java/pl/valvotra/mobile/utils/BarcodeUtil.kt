/*
 * Draws a string as a Code 128 barcode. ZXing encodes the data into a BitMatrix, each cell is
 * copied into a row-major pixel array in one of the two colours, and the array fills a new
 * ARGB_8888 bitmap.
 */
package pl.valvotra.mobile.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import timber.log.Timber

object BarcodeUtil {

    fun createBarcodeBitmap(
        data: String,
        width: Int,
        height: Int,
        lightColor: Int,
        darkColor: Int
    ): Bitmap {
        val writer = Code128Writer()
        val bitMatrix: BitMatrix =
            writer.encode(data, BarcodeFormat.CODE_128, width, height)

        val matrixWidth: Int = bitMatrix.width
        val matrixHeight: Int = bitMatrix.height

        // Sized from the matrix, not from width and height, because ZXing can return a wider
        // matrix. Cell (3, 2) in a 100-wide matrix lands at index 203.
        val pixels = IntArray(matrixWidth * matrixHeight)
        for (y in 0 until matrixHeight) {
            val offset: Int = y * matrixWidth
            for (x in 0 until matrixWidth) {
                pixels[offset + x] =
                    if (bitMatrix.get(x, y)) lightColor else darkColor
            }
        }

        val bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
        try {
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight)
        } catch (e: Throwable) {
            Timber.d(e)
        }

        return bitmap
    }
}
