/*
 * Builds two static d1.c_2 values once: primaryComposable wraps ContentLambda.secondary and
 * secondaryComposable wraps ContentLambda.primary.
 */
package ui.textselection;

public abstract class ComposableSingletons {

    public static final d1.c_2 primaryComposable = new d1.c_2(636288403, ContentLambda.secondary, false);

    public static final d1.c_2 secondaryComposable = new d1.c_2(-1357803046, ContentLambda.primary, false);
}
