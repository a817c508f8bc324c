package com.ixlera.sdk.error;

/**
 * Error body the API answers with: {"message": "..."}.
 */
public class ApiErrorBody {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
