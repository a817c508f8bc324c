/*
 * Adapts ReflectionUtils.tryToLoadClass to a BiFunction that takes the class name first and the
 * ClassLoader second.
 */
package org.junit.platform.commons.util;

import java.util.function.BiFunction;

public final class ClassLoadingBiFunction implements BiFunction {
   @Override
   public final Object apply(Object object, Object object1) {
      return ReflectionUtils.tryToLoadClass(((String)object), ((ClassLoader)object1));
   }
}
