/*
 * Checked exception thrown by Validable.validate; the factory prefixes the bad value with "Invalid
 * value: ".
 */
package com.ixlera.sdk.injector.net.exception;

public class ValidationException extends Exception {

    public ValidationException(String message) {
        super(message);
    }

    public static ValidationException createInvalidValueException(String value) {
        return new ValidationException("Invalid value: " + value);
    }
}
