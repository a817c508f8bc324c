/*
 * A Function whose two constructors fix the kind and the roles of its stored fields. The scanner
 * form sends each URI to ClasspathScanner.c, and the class form sends each Exception to
 * ReflectionUtils.a.
 */
package org.junit.platform.commons.util;

import java.net.URI;
import java.util.function.Function;

public final class ClasspathScanFunction implements Function {
   // selects which operation apply() performs
   public final int kind;
   public final String name;
   public final Object argument;
   public final Object target;

   /**
    * Kind 1: argument holds the text and target holds the class.
    */
   public ClasspathScanFunction(Class type, String name, String text) {
      this.kind = 1;
      this.name = name;
      this.argument = text;
      this.target = type;
   }

   /**
    * Kind 0: argument holds the scanner and target holds the filter, the reverse of the other
    * constructor's layout, so apply casts each field according to kind.
    */
   public ClasspathScanFunction(ClasspathScanner scanner, String name, ClassFilter classFilter) {
      this.kind = 0;
      this.argument = scanner;
      this.name = name;
      this.target = classFilter;
   }

   @Override
   public final Object apply(Object object) {
      switch(this.kind) {
         case 0: {
            return ClasspathScanner.c(((ClasspathScanner)this.argument), this.name, ((ClassFilter)this.target), ((URI)object));
         }
         default: {
            return ReflectionUtils.a(this.name, ((String)this.argument), ((Class)this.target), ((Exception)object));
         }
      }
   }
}
