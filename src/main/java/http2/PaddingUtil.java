/*
 * Computes how many payload bytes remain in an HTTP/2 frame once its padding is removed, and
 * rejects padding larger than the frame.
 */
package http2;

import java.io.IOException;

import app.util.ObjectUtils;

public abstract class PaddingUtil {
   public static int readPaddingLength(int length, int flags, int padding) throws IOException {
      // Flag 0x8 marks a padded frame, whose one-byte pad length is also taken off: length 10,
      // flags 8 and padding 3 give 9 - 3 = 6.
      if ((flags & 8) != 0) {
         length--;
      }
      // Padding 10 against that remaining 9 throws an IOException naming both values; padding
      // equal to the remainder returns 0.
      if (padding > length) {
         throw new IOException(ObjectUtils.formatRange("PROTOCOL_ERROR padding ", padding, length, " > remaining length "));
      }
      return length - padding;
   }
}
