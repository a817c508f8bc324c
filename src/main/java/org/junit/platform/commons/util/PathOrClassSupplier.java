/*
 * A Supplier whose two constructors fix the kind. The Path form calls ClasspathScanner.h with the
 * path and name, and the Class form calls ReflectionUtils.n with the class and name, both only
 * when get() runs.
 */
package org.junit.platform.commons.util;

import java.nio.file.Path;
import java.util.function.Supplier;

public final class PathOrClassSupplier implements Supplier {
   // selects which value get() supplies
   public final int kind;
   /**
    * Holds a Path for kind 0 or a Class for kind 1; get() casts it back according to kind.
    */
   public final Object target;
   public final String name;

   public PathOrClassSupplier(String name, Class type) {
      this.kind = 1;
      this.name = name;
      this.target = type;
   }

   public PathOrClassSupplier(Path path, String name) {
      this.kind = 0;
      this.target = path;
      this.name = name;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            return ClasspathScanner.h(((Path)this.target), this.name);
         }
         default: {
            return ReflectionUtils.n(((Class)this.target), this.name);
         }
      }
   }
}
