/*
 * A Consumer that stores each accepted value into a target fixed at construction. Kind 0 adds URIs
 * to a LinkedHashSet, which keeps first-insertion order and drops duplicates. Kind 1 appends
 * classes to a List, and any other kind passes each class and a HashMap to ReflectionUtils.F.
 */
package org.junit.platform.commons.util;

import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Consumer;

public final class CollectingConsumer implements Consumer {
   // selects where accepted values go
   public final int kind;
   public final Object target;

   public CollectingConsumer(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Shorthand for kind 1; unlike a set, the list keeps duplicate classes.
    */
   public CollectingConsumer(List list) {
      this.kind = 1;
      this.target = list;
   }

   @Override
   public final void accept(Object object) {
       switch(this.kind) {
           case 0:
               ((LinkedHashSet)this.target).add(((URI)object));
               return;
           case 1:
               ((List)this.target).add(((Class)object));
               return;
           default:
               ReflectionUtils.F(((Class)object), ((HashMap)this.target));
       }
   }
}
