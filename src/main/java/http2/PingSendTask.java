/*
 * Queued task that writes a ping with payloads 2 and 0 and false as the final argument, handing
 * any IOException to failConnection; StreamTimeout schedules it.
 */
package http2;

import java.io.IOException;

import tasks.NamedRunnable;

public final class PingSendTask extends NamedRunnable {
   public final Http2Connection connection;

   @Override
   public final long runOnce() {
      Http2Connection connection = this.connection;
      // Throws NullPointerException here, before any write, if the task was built with a null
      // connection.
      connection.getClass();
      try {
         connection.writer.ping(2, 0, false);
      } catch (IOException e) {
         connection.failConnection(e);
      }
      return -1;
   }

   public PingSendTask(String name, Http2Connection connection) {
      super(name, true);
      this.connection = connection;
   }
}
