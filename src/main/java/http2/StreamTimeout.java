/*
 * Reacts to a stream timing out by cancelling the stream and probing its connection with a ping.
 * Under the connection's lock, a ping goes out only when pongsReceived has caught up with
 * pingsSent; then pingsSent is bumped and a pong deadline is set. Outside the lock, a PingSendTask
 * is scheduled with no delay. throwIfTimedOut turns a true exit() into SocketTimeoutException.
 */
package http2;

import java.net.SocketTimeoutException;

import kotlin.Unit;
import tasks.TaskQueue;
import timeout.AsyncTimeout;
import unnamed.StringHelpers;

public final class StreamTimeout extends AsyncTimeout {
   public final Http2Stream stream;

   @Override
   public final void timedOut() {
      this.stream.closeLater(ErrorCode.CANCEL);
      Http2Connection connection = this.stream.connection;
      synchronized (connection) {
         long pongsReceived = connection.pongsReceived;
         long pingsSent = connection.pingsSent;
         // A ping is still awaiting its pong.
         if (pongsReceived < pingsSent) {
            // With pingsSent 3 and pongsReceived 2 this returns; with both at 3 it goes on and
            // pingsSent becomes 4.
            return;
         }
         connection.pingsSent = pingsSent + 1;
         // 1000000000 ns puts the deadline one second after now.
         connection.pongDeadlineNanos = System.nanoTime() + 1000000000;
         Unit unit = Unit.INSTANCE;
      }
      // Scheduling happens after the synchronized block ends, so the connection lock isn't held
      // while queueing.
      TaskQueue taskRunner = connection.taskQueue;
      String name = StringHelpers.appendTwoStrings(new StringBuilder(), connection.connectionName, " ping");
      taskRunner.schedule(new PingSendTask(name, connection), 0L);
   }

   public final void throwIfTimedOut() throws SocketTimeoutException {
      if (exit()) {
         throw new SocketTimeoutException("timeout");
      }
   }

   public StreamTimeout(Http2Stream stream) {
      this.stream = stream;
   }
}
