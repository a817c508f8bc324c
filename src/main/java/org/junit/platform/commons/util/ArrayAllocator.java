/*
 * An IntFunction that returns ReflectionUtils.x(size) when kind is 0 and ReflectionUtils.w(size)
 * for every other kind, passing the size through unchanged.
 */
package org.junit.platform.commons.util;

import java.util.function.IntFunction;

public final class ArrayAllocator implements IntFunction {
   // selects which array apply() creates
   public final int kind;

   public ArrayAllocator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(int size) {
      switch(this.kind) {
         case 0: {
            return ReflectionUtils.x(size);
         }
         default: {
            return ReflectionUtils.w(size);
         }
      }
   }
}
