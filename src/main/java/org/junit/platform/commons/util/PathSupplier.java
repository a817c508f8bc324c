/*
 * A Supplier that waits until get() to make one of five calls on the stored path. Kinds 0 and 1
 * call ClassFileVisitor.a and b, kinds 2 and 3 call ClasspathScanner.e and j, and any other kind
 * calls ClasspathScanner.a.
 */
package org.junit.platform.commons.util;

import java.nio.file.Path;
import java.util.function.Supplier;

public final class PathSupplier implements Supplier {
   // selects which value get() supplies
   public final int kind;
   public final Path path;

   public PathSupplier(Path path, int kind) {
      this.kind = kind;
      this.path = path;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            return ClassFileVisitor.a(this.path);
         }
         case 1: {
            return ClassFileVisitor.b(this.path);
         }
         case 2: {
            return ClasspathScanner.e(this.path);
         }
         case 3: {
            return ClasspathScanner.j(this.path);
         }
         default: {
            return ClasspathScanner.a(this.path);
         }
      }
   }
}
