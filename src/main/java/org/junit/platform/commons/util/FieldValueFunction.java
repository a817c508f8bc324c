/*
 * A Function that passes each received Field, paired with the target object fixed at construction,
 * to one of three ReflectionUtils operations: y for kind 0, c for kind 1, and e for any other
 * kind.
 */
package org.junit.platform.commons.util;

import java.lang.reflect.Field;
import java.util.function.Function;

public final class FieldValueFunction implements Function {
   // selects which operation apply() performs
   public final int kind;
   public final Object target;

   public FieldValueFunction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object object) {
      switch(this.kind) {
         case 0: {
            return ReflectionUtils.y(this.target, ((Field)object));
         }
         case 1: {
            return ReflectionUtils.c(this.target, ((Field)object));
         }
         default: {
            return ReflectionUtils.e(this.target, ((Field)object));
         }
      }
   }
}
