/*
 * Binds a selector resolver and one extra value into a Function whose argument completes a call to
 * a static helper. Cases 0 to 4 go to ClassSelectorResolver and any other code goes to
 * MethodSelectorResolver. The type of c changes with the code: a List, a resolution context, a
 * String, a nested class selector, a descriptor or a unique id.
 */
package org.junit.jupiter.engine.discovery;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Function;

import org.junit.platform.engine.TestDescriptor;
import org.junit.platform.engine.UniqueId;
import org.junit.platform.engine.discovery.NestedClassSelector;
import org.junit.platform.engine.support.discovery.SelectorResolver;

// Shared function; the field a selects which body runs.
public final class j_2 implements Function {
    public final int a;
    /**
     * Declared as SelectorResolver, but every case casts it to the concrete resolver that case
     * needs.
     */
    public final SelectorResolver b;
    public final Object c;

    public j_2(SelectorResolver selectorResolver, Object obj, int i) {
        this.a = i;
        this.b = selectorResolver;
        this.c = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return ClassSelectorResolver.d((ClassSelectorResolver) this.b, (List) this.c, (Method) obj);
            case 1:
                return ClassSelectorResolver.f((ClassSelectorResolver) this.b, (SelectorResolver.Context) this.c, (Class) obj);
            case 2:
                return ClassSelectorResolver.g((ClassSelectorResolver) this.b, (String) this.c, (TestDescriptor) obj);
            case 3:
                return ClassSelectorResolver.b((ClassSelectorResolver) this.b, (NestedClassSelector) this.c, (TestDescriptor) obj);
            case 4:
                // Unlike the other cases, the argument here is a Class and the held value c is the
                // descriptor, so the roles of the inputs are swapped.
                return ClassSelectorResolver.e((Class) obj, (ClassSelectorResolver) this.b, (TestDescriptor) this.c);
            default:
                return MethodSelectorResolver.f((MethodSelectorResolver) this.b, (UniqueId) this.c, (TestDescriptor) obj);
        }
    }
}
