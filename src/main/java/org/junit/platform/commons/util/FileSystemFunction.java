/*
 * A Function whose stored value changes role with kind: for kind 0 it is a String passed with each
 * FileSystem to CloseablePath.c, and otherwise it is a Function passed with each Class to
 * ClassUtils.a.
 */
package org.junit.platform.commons.util;

import java.nio.file.FileSystem;
import java.util.function.Function;

public final class FileSystemFunction implements Function {
   // selects which operation apply() performs
   public final int kind;
   public final Object value;

   public FileSystemFunction(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object apply(Object object) {
      switch(this.kind) {
         case 0: {
            return CloseablePath.c(((String)this.value), ((FileSystem)object));
         }
         default: {
            return ClassUtils.a(((Function)this.value), ((Class)object));
         }
      }
   }
}
