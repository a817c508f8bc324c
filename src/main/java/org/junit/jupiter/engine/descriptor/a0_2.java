/*
 * Turns one of two static checks into a Predicate, chosen by the constructor's int kind and fed
 * the captured object and the tested element.
 */
package org.junit.jupiter.engine.descriptor;

import java.lang.reflect.AnnotatedElement;
import java.util.function.Predicate;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestTemplateInvocationContextProvider;

// Field a selects which captured predicate runs
public final class a0_2 implements Predicate {
    public final int a;

    public final Object b;

    public a0_2(final Object target, final int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final boolean test(final Object element) {
        // Kind 0 casts the element to String and b to AnnotatedElement; every other kind casts b
        // to ExtensionContext, so a wrongly paired b throws ClassCastException.
        switch (a) {
            case 0:
                return JupiterTestDescriptor.e((String) element, (AnnotatedElement) b);
            default:
                return TestTemplateTestDescriptor.l((ExtensionContext) b,
                        (TestTemplateInvocationContextProvider) element);
        }
    }
}
