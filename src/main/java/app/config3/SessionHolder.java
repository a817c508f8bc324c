/*
 * Mutable holder with one public a_2 field, store, that callers read and replace directly.
 */
package app.config3;

import e5.a_2;

public final class SessionHolder {
    public a_2 store;
}
