/*
 * A Function holding a class and a second argument whose type depends on kind. For kind 0 the
 * argument is a Class and the input is an Exception, passed to AnnotationUtils.c; otherwise both
 * are Strings, passed to ReflectionUtils.j.
 */
package org.junit.platform.commons.util;

import java.io.Serializable;
import java.util.function.Function;

public final class ClassBoundFunction implements Function {
   public final Class type;
   /**
    * Typed as Serializable so that one field can hold either a Class or a String; apply casts it
    * back according to kind.
    */
   public final Serializable argument;
   // selects which operation apply() performs
   public final int kind;

   public ClassBoundFunction(Class type, Serializable argument, int kind) {
      this.kind = kind;
      this.type = type;
      this.argument = argument;
   }

   @Override
   public final Object apply(Object object) {
      switch(this.kind) {
        case 0:
           return AnnotationUtils.c(this.type, ((Class)this.argument), ((Exception)object));
        default:
           return ReflectionUtils.j(this.type, ((String)this.argument), ((String)object));
      }
   }
}
