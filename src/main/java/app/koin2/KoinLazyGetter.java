/*
 * Function0 that resolves a dependency through KoinJavaComponent each time invoke runs, using the
 * type, qualifier and factory fixed at construction.
 */
package app.koin2;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

public final class KoinLazyGetter implements Function0 {
    public final Function0 factory;
    public final int kind;
    public final Qualifier qualifier;
    public final Class type;

    public KoinLazyGetter(Class type, Qualifier qualifier, Function0 factory, int kind) {
        this.kind = kind;
        this.type = type;
        this.qualifier = qualifier;
        this.factory = factory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 goes through b; every other value, negative ones included, goes through a.
        switch (this.kind) {
            case 0:
                return KoinJavaComponent.b(this.type, this.qualifier, this.factory);
            default:
                return KoinJavaComponent.a(this.type, this.qualifier, this.factory);
        }
    }
}
