/*
 * Turns a failed API call into one error value: an error type, an HTTP category and code, and a
 * parsed error body. The Throwable constructor classifies its input by exception class, while the
 * Response constructor always treats its input as an HTTP error. Both HTTP paths read the raw body
 * as text and pass it to parseErrorBody, which tries the standard shape first and the array shape
 * second. Every field is fixed at construction except errorBody, which stays null when the body is
 * missing, empty or matches neither shape.
 */
package com.ixlera.sdk.error;

import com.google.gson.Gson;
import com.ixlera.sdk.ClientConfig;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.client.model.NoTokenException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class ApiError {
    /**
     * Code stored for any error not built from an HTTP status, so callers can tell it apart from a
     * real status code.
     */
    public static final int UNKNOWN_CODE = -1;
    private final Gson gson = ClientConfig.getInstance().getGson();
    private final Throwable throwable;
    private final ErrorType errorType;
    private final HttpErrorCategory httpErrorCategory;
    private final int httpCode;
    /**
     * Not final because parseErrorBody sets it during construction; it stays null when no body
     * could be read or parsed.
     */
    private ApiErrorBody errorBody;

    public ApiError(Throwable throwable) {
        this.throwable = throwable;

        // These three exception types mean no HTTP response arrived. A null throwable matches none
        // of the instanceof tests and so ends in the UNKNOWN branch.
        if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
            errorType = ErrorType.NETWORK_ERROR;
            httpErrorCategory = HttpErrorCategory.UNKNOWN;
            httpCode = UNKNOWN_CODE;
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            errorType = ErrorType.HTTP_ERROR;
            httpErrorCategory = HttpErrorCategory.getHttpErrorCategory(httpException.code());
            httpCode = httpException.code();

            String errorBodyString = null;
            try {
                // Any failure here, including a missing response or body, is caught and logged,
                // leaving errorBodyString null so that parseErrorBody does nothing.
                errorBodyString = httpException.response().errorBody().string();
            } catch (Exception e) {
                Logger.error("IxleraError", "Could not retrieve errorBody " + e.getMessage());
            }
            parseErrorBody(errorBodyString);
        } else if (throwable instanceof NoTokenException) {
            errorType = ErrorType.NO_TOKEN;
            httpErrorCategory = HttpErrorCategory.UNKNOWN;
            httpCode = UNKNOWN_CODE;
        } else {
            errorType = ErrorType.UNKNOWN;
            httpErrorCategory = HttpErrorCategory.UNKNOWN;
            httpCode = UNKNOWN_CODE;
        }
    }

    /**
     * Null or empty text is skipped. A parse exception on the standard shape triggers a retry with
     * the array shape; if that also throws, errorBody remains null.
     */
    private void parseErrorBody(String errorBodyString) {
        if (errorBodyString != null && !errorBodyString.isEmpty()) {
            try {
                errorBody = gson.fromJson(errorBodyString, ApiErrorBody.class);
            } catch (Exception e1) {
                Logger.debug("IxleraError", "Could not parse standard error. Trying with array structure.");
                try {
                    ApiErrorArrayBody errorArrayBody = gson.fromJson(errorBodyString, ApiErrorArrayBody.class);
                    errorBody = convertArrayBody(errorArrayBody);
                } catch (Exception e2) {
                    Logger.error("IxleraError", "Could not parse error: " + e2.getMessage());
                }
            }
        }
    }

    /**
     * Only the message is carried over, and only when it is non-null; all other ApiErrorBody
     * fields keep their defaults.
     */
    private ApiErrorBody convertArrayBody(ApiErrorArrayBody errorArrayBody) {
        ApiErrorBody errorBody = new ApiErrorBody();
        if (errorArrayBody.getMessage() != null) {
            errorBody.setMessage(errorArrayBody.getMessage());
        }
        return errorBody;
    }

    public ApiError(Response<?> response) {
        // There is no throwable on this path, so getThrowable returns null and printStackTrace
        // prints nothing.
        this.throwable = null;
        errorType = ErrorType.HTTP_ERROR;
        httpErrorCategory = HttpErrorCategory.getHttpErrorCategory(response.code());
        httpCode = response.code();

        String errorBodyString = null;
        try {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                errorBodyString = errorBody.string();
            }
        } catch (Exception e) {
            Logger.error("IxleraError", "Could not retrieve errorBody " + e.getMessage());
        }
        parseErrorBody(errorBodyString);
    }

    public ApiErrorBody getErrorBody() {
        return errorBody;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public HttpErrorCategory getHttpErrorCategory() {
        return httpErrorCategory;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void printStackTrace() {
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
