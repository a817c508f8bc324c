/*
 * A Supplier with no stored arguments: kind 0 returns ModuleUtils.b(), kind 1 returns
 * ModuleUtils.a(), and any other kind returns ClassLoaderUtils.getDefaultClassLoader(), each
 * called anew on every get().
 */
package org.junit.platform.commons.util;

import java.util.function.Supplier;

public final class DefaultSupplier implements Supplier {
   // selects which value get() supplies
   public final int kind;

   public DefaultSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            return ModuleUtils.b();
         }
         case 1: {
            return ModuleUtils.a();
         }
         default: {
            return ClassLoaderUtils.getDefaultClassLoader();
         }
      }
   }
}
