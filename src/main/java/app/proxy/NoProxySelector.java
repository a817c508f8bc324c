/*
 * A ProxySelector that routes every connection directly: it returns a single Proxy.NO_PROXY for
 * any non-null URI and ignores connection-failure reports.
 */
package app.proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import collections.ListOfOne;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {
        // Only a null URI is rejected; every other URI, whatever its scheme or host, gets the same
        // answer.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return ListOfOne.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {}
}
