/*
 * Contract for opening a FetchSession from a FetchRequest and for sending requests to a named
 * endpoint with RequestOptions.
 */
package app.bridge2;

import app.request.RequestOptions;

import asset.fetch.FetchRequest;
import asset.fetch.FetchSession;

public interface BridgeChannel {

    FetchSession createSession(FetchRequest config);
    Object request(String endpoint, RequestOptions config);

}
