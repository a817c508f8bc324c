/*
 * Single-method callback that receives a RequestResult.
 */
package app.core2;

public interface ResultCallback {
    void onResult(RequestResult result);
}
