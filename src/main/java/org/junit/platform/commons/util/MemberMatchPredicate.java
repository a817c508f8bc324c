/*
 * A Predicate whose two stored operands are read by kind. Kind 0 treats them as two classes
 * checked with each Field by AnnotationUtils.a. Kind 1 treats them as a Predicate and a Function
 * given to FunctionUtils.a with the input. Any other kind treats them as a String and a Class
 * array checked with a Method by ReflectionUtils.E.
 */
package org.junit.platform.commons.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Function;
import java.util.function.Predicate;

public final class MemberMatchPredicate implements Predicate {
   public final Object first;
   public final Object second;
   // selects which check test() performs
   public final int kind;

   public MemberMatchPredicate(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean test(Object object) {
      switch(this.kind) {
        case 0:
           return AnnotationUtils.a(((Class)this.first), ((Class)this.second), ((Field)object));
        case 1:
           return FunctionUtils.a(((Predicate)this.first), ((Function)this.second), ((Object)object));
        default:
           return ReflectionUtils.E(((String)this.first), ((Class[])this.second), ((Method)object));
      }
   }
}
