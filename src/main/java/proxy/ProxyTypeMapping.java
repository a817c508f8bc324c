/*
 * Fills the switch table once during class initialization. DIRECT maps to 1, HTTP to 2, and any
 * other type, such as SOCKS, stays 0. Each write catches NoSuchFieldError, so a missing constant
 * leaves its slot at 0 instead of failing initialization.
 */
package proxy;

import java.net.Proxy;

public abstract class ProxyTypeMapping {
    // Ordinal lookup table for switches over Proxy.Type
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] ordinals = new int[Proxy.Type.values().length];
        try {
            ordinals[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = ordinals;
    }
}
