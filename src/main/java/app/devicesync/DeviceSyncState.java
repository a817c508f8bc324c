/*
 * Empty abstract base type with no fields or methods of its own.
 */
package app.devicesync;

public abstract class DeviceSyncState {
}
