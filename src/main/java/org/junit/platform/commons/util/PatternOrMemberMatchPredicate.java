/*
 * A Predicate comparing each input with a value fixed at construction. Kind 0 passes the value and
 * an input Pattern to ClassNamePatternFilterUtils.b. Kind 1 compares two Fields through
 * ReflectionUtils.C, and any other kind compares two Methods through ReflectionUtils.t.
 */
package org.junit.platform.commons.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class PatternOrMemberMatchPredicate implements Predicate {
   // selects which check test() performs
   public final int kind;
   public final Object value;

   public PatternOrMemberMatchPredicate(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final boolean test(Object object) {
      switch(this.kind) {
        case 0:
           return ClassNamePatternFilterUtils.b(this.value, ((Pattern)object));
        case 1:
           // The stored member goes first and the tested member second, the same order the Method
           // branch uses.
           return ReflectionUtils.C(((Field)this.value), ((Field)object));
        default:
           return ReflectionUtils.t(((Method)this.value), ((Method)object));
      }
   }
}
