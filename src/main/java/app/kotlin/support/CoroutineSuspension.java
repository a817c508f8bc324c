/*
 * Holds the COROUTINE_SUSPENDED constant of bg0.a_2 in a public static field that is set once
 * during class initialization.
 */
package app.kotlin.support;

public abstract class CoroutineSuspension {
    public static final bg0.a_2 suspended;

    static {
        vf0.r_2.a_2 instance = vf0.r_2.b;
        suspended = bg0.a_2.COROUTINE_SUSPENDED;
    }
}
