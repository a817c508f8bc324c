/*
 * A Closeable that holds no state and forwards close() to the static CloseablePath.d.
 */
package org.junit.platform.commons.util;

import java.io.Closeable;

public final class CloseablePathCloser implements Closeable {
   @Override
   public final void close() {
      CloseablePath.d();
   }
}
