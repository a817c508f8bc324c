/*
 * A Predicate grouping fifteen one-argument checks, chosen by kind, over strings, methods,
 * constructors, paths, fields and types. Kind 3 calls StringUtils.isNotBlank and kind 7 calls
 * Method.isDefault. Every other kind delegates to a static helper in this package, so the input
 * type each kind needs is set by the cast in its branch.
 */
package org.junit.platform.commons.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.file.Path;
import java.util.function.Predicate;

public final class MultiTestPredicate implements Predicate {
   // selects which check test() performs
   public final int kind;

   public MultiTestPredicate(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean test(Object object) {
       switch(this.kind) {
           case 0:
               return ClasspathScanner.f(((String)object));
           case 1:
               return AnnotationUtils.d(((Method)object));
           case 2:
               return ClassFilter.a(((String)object));
           case 3:
               return StringUtils.isNotBlank(((String)object));
           case 4:
               // The input is passed uncast here and in kind 5, so these two kinds accept any
               // object type.
               return ClassNamePatternFilterUtils.e(object);
           case 5:
               return ClassNamePatternFilterUtils.d(object);
           case 6:
               return ReflectionUtils.H(((Constructor)object));
           case 7:
               // True only for non-abstract instance methods declared in an interface; class
               // methods and abstract interface methods give false.
               return ((Method)object).isDefault();
           case 8:
               return ReflectionUtils.r(((Method)object));
           case 9:
               return ReflectionUtils.B(((Path)object));
           case 10:
               return ReflectionUtils.u(((Field)object));
           case 11:
               return ReflectionUtils.p(((Field)object));
           case 12:
               return ReflectionUtils.f(((Type)object));
           case 13:
               return ReflectionUtils.q(((Field)object));
           // Every kind above 13, and any negative kind, reaches this branch and needs a Method.
           default:
               return ReflectionUtils.i(((Method)object));
       }
   }
}
