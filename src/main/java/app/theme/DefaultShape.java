/*
 * Shape marker; every style class here returns its shared INSTANCE.
 */
package app.theme;

public final class DefaultShape {
    public static final DefaultShape INSTANCE = new DefaultShape();
}
