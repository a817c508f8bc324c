/*
 * The String-message counterpart of the Supplier-based consumer: each accepted value is passed,
 * with the stored message second, to Preconditions.b for kind 0 or Preconditions.d otherwise.
 */
package org.junit.platform.commons.util;

import java.util.function.Consumer;

public final class PreconditionMessageConsumer implements Consumer {
   // selects which precondition accept() checks
   public final int kind;
   public final String message;

   public PreconditionMessageConsumer(String message, int kind) {
      this.kind = kind;
      this.message = message;
   }

   @Override
   public final void accept(Object object) {
      switch(this.kind) {
         case 0: {
            Preconditions.b(object, this.message);
            // Returns here so that kind 0 does not fall through into Preconditions.d as well.
            return;
         }
         default: {
            Preconditions.d(((Object)object), this.message);
         }
      }
   }
}
