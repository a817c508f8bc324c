/*
 * Hands a new stream to the connection's listener as a queued task. If onStream throws
 * IOException, the failure is logged at level 4 with the connection name, and the stream is closed
 * with PROTOCOL_ERROR. An IOException from that close is dropped, so runOnce still returns -1.
 */
package http2;

import java.io.IOException;

import app.cart.ui.Platform;

import tasks.NamedRunnable;

public final class ListenerNotifyTask extends NamedRunnable {
   public final Http2Connection connection;
   public final Http2Stream stream;

   @Override
   public final long runOnce() {
      try {
         if (false) {
            throw (IOException) null;
         }
         this.connection.listener.onStream(this.stream);
      } catch (IOException e) {
         Platform platform = Platform.INSTANCE;
         Platform platform1 = Platform.INSTANCE;
         String message = "Http2Connection.Listener failure for " + this.connection.connectionName;
         platform1.getClass();
         Platform.log(4, message, e);
         try {
            if (false) {
               throw (IOException) null;
            }
            this.stream.close(ErrorCode.PROTOCOL_ERROR, e);
         } catch (IOException ignored) {
         }
      }
      return -1;
   }

   public ListenerNotifyTask(String name, Http2Connection connection, Http2Stream stream) {
      super(name, true);
      this.connection = connection;
      this.stream = stream;
   }
}
