/*
 * Empty abstract base type with no members; it can be subclassed but not instantiated.
 */
package platform;

public abstract class NativeHandle {
}
