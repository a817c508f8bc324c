/*
 * Wraps two AnnotationUtils checks as one Predicate, choosing by kind whether the tested object is
 * a Field passed to b or a Method passed to g, each with the stored type.
 */
package org.junit.platform.commons.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Predicate;

public final class AnnotationMemberPredicate implements Predicate {
   public final Class type;
   // selects whether fields or methods are tested
   public final int kind;

   public AnnotationMemberPredicate(Class type, int kind) {
      this.kind = kind;
      this.type = type;
   }

   @Override
   public final boolean test(Object object) {
      switch(this.kind) {
        case 0:
           return AnnotationUtils.b(this.type, ((Field)object));
        // Every kind other than 0 reaches this branch, so the input must be a Method or the cast
        // throws ClassCastException.
        default:
           return AnnotationUtils.g(this.type, ((Method)object));
      }
   }
}
