/*
 * Enum with a single constant, used as a process-wide singleton value.
 */
package types;

public enum SingletonHolder {
    INSTANCE;

    private SingletonHolder() {
    }
}
