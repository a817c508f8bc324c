/*
 * Exposes one shared Sentinel in INSTANCE, created when the class loads.
 */
package http2;

public final class Sentinel {
   public static final Sentinel INSTANCE = new Sentinel();
}
