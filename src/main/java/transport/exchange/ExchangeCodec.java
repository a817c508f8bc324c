/*
 * Splits an exchange into request-side operations, which write headers and a sized body, and
 * response-side ones, which read headers and open a body, with cancellation and access to the
 * connection handle alongside.
 */
package transport.exchange;

import java.io.IOException;

import http.HttpRequest;
import http.HttpResponse;
import http.HttpResponseBuilder;

import proxy.ConnectionHandle;

import stream.RequestBodySink;
import stream.ResponseBodySource;

// Writes the request and reads the response of a single exchange
public interface ExchangeCodec {

    void writeRequestHeaders(HttpRequest request) throws IOException;

    RequestBodySink createRequestBody(HttpRequest request, long contentLength);

    void flushRequest();

    void finishRequest();

    /**
     * Only this method and writeRequestHeaders declare IOException.
     */
    HttpResponseBuilder readResponseHeaders(boolean trailers) throws IOException;

    long reportedContentLength(HttpResponse response);

    void cancel();

    ConnectionHandle getConnection();

    ResponseBodySource openResponseBody(HttpResponse response);
}
