/*
 * An IntPredicate over int code points, so supplementary characters are tested whole rather than
 * as separate surrogate halves.
 */
package org.junit.platform.commons.util;

import java.util.function.IntPredicate;

public final class CharacterClassPredicate implements IntPredicate {
   // 0 tests for whitespace, anything else for ISO control characters
   public final int kind;

   public CharacterClassPredicate(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean test(int codePoint) {
      switch(this.kind) {
        case 0:
           // A tab (code point 9) passes both this check and the ISO control check, so the two
           // kinds overlap on some characters.
           return Character.isWhitespace(codePoint);
        default:
           return Character.isISOControl(codePoint);
      }
   }
}
