/*
 * Encodes content as a QR code with ZXing and publishes the rendered Bitmap through bitmapState.
 * QRCodeWriter is asked for a size by size matrix, with the stored margin as the MARGIN hint. Each
 * module then becomes one pixel: opaque black when set, opaque white when clear. If encoding
 * throws WriterException, the error is logged and a blank white size by size bitmap is published
 * instead. QrBitmapLoader launches this task, and invoke runs a fresh copy made by create.
 */
package qrcode;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import continuations.ContinuationImpl;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import app.coroutines.CoroutineSingletons;
import app.kotlin.support.ResultKt;
import app.logging.Logger;

import coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class QrBitmapGenerateTask extends ContinuationImpl implements Function2 {
   public final int size;
   public final int margin;
   public final MutableState bitmapState;
   public final String content;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      QRCodeWriter writer = new QRCodeWriter();
      Map hints = new LinkedHashMap<>();
      // MARGIN sets the width, in modules, of the quiet zone around the code.
      hints.put(EncodeHintType.MARGIN, new Integer(this.margin));
      BitMatrix matrix;
      try {
         if (false) {
            throw (WriterException) null;
         }
         int size;
         // Only WriterException is caught; any other exception from encode propagates, and
         // bitmapState is left unchanged.
         matrix = writer.encode(this.content, BarcodeFormat.QR_CODE, size = this.size, size, hints);
      } catch (WriterException e) {
         Logger.log(4, "Failed to encode QR code", e);
         matrix = null;
      }
      int size = this.size;
      // The bitmap follows the matrix's own dimensions, which ZXing can make larger than size when
      // the code needs more room; without a matrix it falls back to size.
      int width = matrix != null ? matrix.getWidth() : size;
      int height = matrix != null ? matrix.getHeight() : size;
      Bitmap bitmap = Bitmap.createBitmap(
            matrix != null ? matrix.getWidth() : size,
            matrix != null ? matrix.getHeight() : size,
            Bitmap.Config.ARGB_8888
      );
      // Fills the bitmap one pixel at a time, x in the outer loop and y in the inner.
      for (int x = 0; x < width; x++) {
         for (int y = 0; y < height; y++) {
            bitmap.setPixel(
                  x,
                  y,
                  (matrix != null ? matrix.get(x, y) : false) ? -16777216 : -1
            );
         }
      }
      // Writing the MutableState is how the finished bitmap reaches Compose readers of
      // bitmapState.
      this.bitmapState.setValue(bitmap);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((QrBitmapGenerateTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object o, Continuation continuation) {
      // Copies size, margin, bitmapState and content into a new instance bound to the given
      // continuation.
      return new QrBitmapGenerateTask(this.size, this.margin, this.bitmapState, this.content, continuation);
   }

   public QrBitmapGenerateTask(int size, int margin, MutableState bitmapState, String content, Continuation continuation) {
      super(2, continuation);
      this.content = content;
      this.size = size;
      this.margin = margin;
      this.bitmapState = bitmapState;
   }
}
