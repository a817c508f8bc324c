/*
 * A Supplier whose single stored value is cast by kind only when get() runs, so a mismatched value
 * fails then and not at construction. Kind 0 treats it as a URI for ClasspathScanner.b, kind 1 as
 * a Collection for CollectionUtils.a, kind 2 as a Field for ReflectionUtils.o, and any other kind
 * as a Method for ReflectionUtils.k.
 */
package org.junit.platform.commons.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.Collection;
import java.util.function.Supplier;

public final class TypedValueSupplier implements Supplier {
   // selects which value get() supplies
   public final int kind;
   public final Object value;

   public TypedValueSupplier(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
        case 0:
           return ClasspathScanner.b(((URI)this.value));
        case 1:
           return CollectionUtils.a(((Collection)this.value));
        case 2:
           return ReflectionUtils.o(((Field)this.value));
        default:
           return ReflectionUtils.k(((Method)this.value));
      }
   }
}
