/*
 * An IntFunction that forwards each requested size, together with the value fixed at construction,
 * to CollectionUtils.b and returns that result.
 */
package org.junit.platform.commons.util;

import java.util.function.IntFunction;

public final class ArrayFactoryFunction implements IntFunction {
   public final Object value;

   public ArrayFactoryFunction(Object value) {
      this.value = value;
   }

   @Override
   public final Object apply(int size) {
      return CollectionUtils.b(size, this.value);
   }
}
