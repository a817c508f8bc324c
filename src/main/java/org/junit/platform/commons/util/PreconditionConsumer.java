/*
 * A Consumer that runs a Preconditions check on each accepted value, with the stored Supplier
 * passed alongside it: kind 0 calls Preconditions.a and any other kind calls Preconditions.c.
 */
package org.junit.platform.commons.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class PreconditionConsumer implements Consumer {
   // selects which precondition accept() checks
   public final int kind;
   public final Supplier supplier;

   public PreconditionConsumer(int kind, Supplier supplier) {
      this.kind = kind;
      this.supplier = supplier;
   }

   @Override
   public final void accept(Object object) {
      switch(this.kind) {
         case 0: {
            Preconditions.a(this.supplier, object);
            // Returns here so that kind 0 does not fall through and also run the default check.
            return;
         }
         default: {
            Preconditions.c(this.supplier, ((Object)object));
         }
      }
   }
}
