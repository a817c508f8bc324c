/*
 * A Predicate that tests each input against a list fixed at construction, with kind choosing among
 * eight checks. Kind 1 is a direct List.contains call. The other kinds delegate to
 * ClassNamePatternFilterUtils or ReflectionUtils, casting the input to a Method or a Field as each
 * check needs.
 */
package org.junit.platform.commons.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Predicate;

public final class ListMembershipPredicate implements Predicate {
   public final List list;
   // selects which check test() performs
   public final int kind;

   public ListMembershipPredicate(List list, int kind) {
      this.kind = kind;
      this.list = list;
   }

   @Override
   public final boolean test(Object object) {
      switch(this.kind) {
        case 0:
           // The input is passed uncast, so this kind accepts any object type.
           return ClassNamePatternFilterUtils.f(object, this.list);
        case 1:
           // Uses Method.equals, so a method matches an entry with the same declaring class, name,
           // parameter types and return type, not only the identical object.
           return this.list.contains(((Method)object));
        case 2:
           return ReflectionUtils.b(((Method)object), this.list);
        case 3:
           return ReflectionUtils.G(((Method)object), this.list);
        case 4:
           return ReflectionUtils.K(this.list, ((Field)object));
        case 5:
           return ReflectionUtils.D(this.list, ((Field)object));
        case 6:
           return ReflectionUtils.l(this.list, ((Field)object));
        default:
           return ReflectionUtils.M(((Method)object), this.list);
      }
   }
}
