/*
 * Enumerates the HTTP verbs GET, POST and DELETE.
 */
package app.core2;

public enum HttpMethod {
    GET,
    POST,
    DELETE;

    HttpMethod() {
    }
}
