/*
 * A Supplier that waits until get() to run one of three lookups on the stored class: kind 0 calls
 * AnnotationUtils.h, kind 1 calls ReflectionUtils.g, and any other kind calls ReflectionUtils.m.
 */
package org.junit.platform.commons.util;

import java.util.function.Supplier;

public final class ClassDerivedSupplier implements Supplier {
   // selects which value get() supplies
   public final int kind;
   public final Class type;

   public ClassDerivedSupplier(Class type, int kind) {
      this.kind = kind;
      this.type = type;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            return AnnotationUtils.h(this.type);
         }
         case 1: {
            return ReflectionUtils.g(this.type);
         }
         default: {
            return ReflectionUtils.m(this.type);
         }
      }
   }
}
