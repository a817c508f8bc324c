package com.ixlera.sdk.injector.net.exception;

/**
 * A model read from a push or the API that can tell whether its values are usable.
 */
public interface Validable {

    void validate() throws ValidationException;
}
