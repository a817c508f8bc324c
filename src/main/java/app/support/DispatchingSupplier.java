/*
 * Adapts one stored object into a Supplier whose get() passes that object to a helper chosen by
 * kind, cast to the type that helper expects. Kinds 0 to 5 call static helpers on JUnit and
 * Commons Lang classes. Kind 6 returns a Method's declaring class. Any other kind passes the
 * object, cast to String, to FilePosition.
 */
package app.support;

import java.lang.reflect.Method;
import java.util.function.Supplier;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableSupplier;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.support.TypeBasedParameterResolver;
import org.junit.jupiter.engine.execution.ExtensionValuesStore;
import org.junit.jupiter.engine.execution.JupiterEngineExecutionContext;
import org.junit.jupiter.params.aggregator.DefaultArgumentsAccessor;
import org.junit.platform.engine.support.descriptor.FilePosition;

public final class DispatchingSupplier implements Supplier { 
     
    public final int kind; 
    public final Object source; 
 
    /**
     * Nothing is checked here. A source whose type does not fit its kind is only detected when
     * get() runs.
     */
    public DispatchingSupplier(Object source, int kind) {   
        this.kind = kind; 
        this.source = source; 
    } 
 
    @Override
    public final Object get() { 
         // Each cast fails with ClassCastException at call time if the source has the wrong type
         // for the selected kind.
         switch (kind) {
        case 0: 
            return TypeBasedParameterResolver.a((TypeBasedParameterResolver)source); 
        case 1: 
            return DefaultArgumentsAccessor.a((DefaultArgumentsAccessor)source); 
        case 2: 
            return Functions.a((Functions.FailableSupplier)source); 
        case 3: 
            return Failable.b((FailableSupplier) source); 
        case 4: 
            return ExtensionValuesStore.c(source); 
        case 5: 
            return JupiterEngineExecutionContext.a((ExtensionContext)source); 
        case 6: 
            // Kind 6 requires a java.lang.reflect.Method and returns the Class object that
            // declares it.
            return ((Method)source).getDeclaringClass(); 
        default: 
            return FilePosition.a((String)source); 
        }
    } 
}
