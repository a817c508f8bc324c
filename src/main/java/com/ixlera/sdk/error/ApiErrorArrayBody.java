package com.ixlera.sdk.error;

import java.util.List;

/**
 * Error body in its array form: {"message": ["...", "..."]}; the messages are read as one text.
 */
public class ApiErrorArrayBody {

    private List<String> message;

    public String getMessage() {
        return message == null ? null : String.join(", ", message);
    }
}
