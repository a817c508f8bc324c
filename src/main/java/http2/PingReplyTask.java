/*
 * Queued task that writes one ping frame carrying both stored payloads, with true as the final
 * argument, unlike PingSendTask's false. A write failure goes to failConnection instead of
 * propagating, and runOnce returns -1.
 */
package http2;

import java.io.IOException;

import tasks.NamedRunnable;

public final class PingReplyTask extends NamedRunnable {
   public final Http2Connection connection;
   public final int payload1;
   public final int payload2;

   @Override
   public final long runOnce() {
      Http2Connection connection = this.connection;
      int payload1 = this.payload1;
      int payload2 = this.payload2;
      try {
         connection.writer.ping(payload1, payload2, true);
      } catch (IOException e) {
         connection.failConnection(e);
      }
      return -1;
   }

   public PingReplyTask(String name, Http2Connection connection, int payload1, int payload2) {
      super(name, true);
      this.connection = connection;
      this.payload1 = payload1;
      this.payload2 = payload2;
   }
}
