/*
 * Queued task that writes one window update for streamId, raising its flow-control window by
 * bytesToIncrement. On IOException the whole connection is failed through failConnection; runOnce
 * returns -1 either way.
 */
package http2;

import java.io.IOException;

import tasks.NamedRunnable;

public final class WindowUpdateTask extends NamedRunnable {
   public final long bytesToIncrement;
   public final Http2Connection connection;
   public final int streamId;

   @Override
   public final long runOnce() {
      Http2Connection connection = this.connection;
      try {
         connection.writer.windowUpdate(this.streamId, this.bytesToIncrement);
      } catch (IOException e) {
         connection.failConnection(e);
      }
      return -1;
   }

   public WindowUpdateTask(String name, Http2Connection connection, int streamId, long bytesToIncrement) {
      super(name, true);
      this.connection = connection;
      this.streamId = streamId;
      this.bytesToIncrement = bytesToIncrement;
   }
}
