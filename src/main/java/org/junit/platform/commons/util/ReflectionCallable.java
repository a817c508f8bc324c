/*
 * Packages one of three reflective lookups as a Callable, whose call() may throw
 * ClassNotFoundException, IllegalAccessException or NoSuchFieldException. Kind 0 passes a
 * ClassLoader and a name to ReflectionUtils.A, kind 1 passes a class and a name to
 * ReflectionUtils.I, and other kinds pass an object and a Field to ReflectionUtils.z.
 */
package org.junit.platform.commons.util;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

public final class ReflectionCallable implements Callable<Object> {
   // selects which operation call() performs
   public final int kind;
   public final Object target;
   public final Object argument;

   /**
    * Fixes the kind at 1, storing the class as target and the name as argument.
    */
   public ReflectionCallable(Class type, String name) {
      this.kind = 1;
      this.target = type;
      this.argument = name;
   }

   /**
    * Takes its parameters as kind, argument, target, while call() passes them in each helper's
    * order, with target first for every kind.
    */
   public ReflectionCallable(int kind, Object argument, Object target) {
      this.kind = kind;
      this.argument = argument;
      this.target = target;
   }

   @Override
   public final Object call() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
      switch(this.kind) {
         case 0: {
            return ReflectionUtils.A(((ClassLoader)this.target), ((String)this.argument));
         }
         case 1: {
            return ReflectionUtils.I(((Class)this.target), ((String)this.argument));
         }
         default: {
            return ReflectionUtils.z(this.target, ((Field)this.argument));
         }
      }
   }
}
