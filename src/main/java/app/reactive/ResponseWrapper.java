/*
 * Wraps an HttpResponse in the BaseResponse type and adds nothing beyond the superclass
 * constructor.
 */
package app.reactive;

import http.BaseResponse;
import http.HttpResponse;

public final class ResponseWrapper extends BaseResponse {
    public ResponseWrapper(HttpResponse httpResponse) {
        super(httpResponse);
    }
}
