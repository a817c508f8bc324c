/*
 * A Comparator that orders Fields through ReflectionUtils.h when kind is 0 and Methods through
 * ReflectionUtils.s otherwise. Mixing member types in one sort makes the cast throw
 * ClassCastException.
 */
package org.junit.platform.commons.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Comparator;

public final class MemberComparator implements Comparator {
   // 0 compares fields, anything else compares methods
   public final int kind;

   public MemberComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object object, Object object1) {
      switch(this.kind) {
         case 0: {
            return ReflectionUtils.h(((Field)object), ((Field)object1));
         }
         default: {
            return ReflectionUtils.s(((Method)object), ((Method)object1));
         }
      }
   }
}
