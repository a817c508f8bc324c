/*
 * Contract for objects that expose an access token and an application id.
 */
package app.core2;

public interface Credentials {
    String getAccessToken();

    String getApplicationId();
}
