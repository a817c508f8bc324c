/*
 * A single Function type covering twelve one-argument conversions, chosen by a kind that stays
 * fixed for the life of the instance. apply casts the input to the type the chosen case expects,
 * so the wrong input type throws ClassCastException.
 */
package org.junit.platform.commons.util;

import java.lang.reflect.Method;
import java.net.URI;
import java.nio.file.FileSystem;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Pattern;

public final class MultiApplyFunction implements Function {
   // selects which operation apply() performs
   public final int kind;

   public MultiApplyFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object object) {
       switch(this.kind) {
           case 0:
               return ClasspathScanner.i(((URI)object));
           case 1:
               return CloseablePath.a(((FileSystem)object));
           case 2:
               return AnnotationUtils.f(((Class)object));
           case 3:
               return AnnotationUtils.e(((Method)object));
           case 4:
               return ClassNamePatternFilterUtils.c(((String)object));
           case 5:
               return ClassNamePatternFilterUtils.a(((String)object));
           case 6:
               // Compiles the pattern anew on every call; an invalid regular expression throws
               // PatternSyntaxException out of apply.
               return Pattern.compile(((String)object));
           case 7:
               // Returns a Stream instead of a collection, so the result fits a flatMap over a
               // stream of lists.
               return ((List)object).stream();
           case 8:
               // Returns a read-only view rather than a copy, so later changes to the input list
               // still show through it.
               return Collections.unmodifiableList(((List)object));
           case 9:
               return ReflectionUtils.v(((String)object));
           case 10:
               return ReflectionUtils.J(((Class)object));
           default:
               // Any kind above 10 or below 0 reaches this branch, so the input must be an
               // Exception.
               return ExceptionUtils.throwAsUncheckedException(((Exception)object));
       }
   }
}
