/*
 * A Supplier that waits until get() to use a stored String: kind 0 passes it to
 * ClasspathScanner.g, and any other kind passes it to ReflectionUtils.L.
 */
package org.junit.platform.commons.util;

import java.util.function.Supplier;

public final class StringSupplier implements Supplier {
   // selects which value get() supplies
   public final int kind;
   public final String value;

   public StringSupplier(String value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            return ClasspathScanner.g(this.value);
         }
         default: {
            return ReflectionUtils.L(this.value);
         }
      }
   }
}
