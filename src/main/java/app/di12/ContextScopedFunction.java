/*
 * Turns a Context and a kind number into a Koin-style function of a Scope and a ParametersHolder.
 * Each invoke passes the stored context and both arguments to one of two KoinExtKt helpers, chosen
 * by kind.
 */
package app.di12;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextScopedFunction implements Function2 {
    public final Context context;
    public final int kind;

    public ContextScopedFunction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        int i = this.kind;
        // A kind of 0 calls KoinExtKt.a, and any other value calls KoinExtKt.b; both casts fail if
        // the arguments are not a Scope and a ParametersHolder.
        return i != 0 ? KoinExtKt.b(this.context, (Scope) scope, (ParametersHolder) parameters) : KoinExtKt.a(this.context, (Scope) scope, (ParametersHolder) parameters);
    }
}
