/*
 * Turns an Integer offset into a callback call by first looking up what the store holds at that
 * offset. Seven behaviours share one pattern of lookup, then forward, chosen by kind. Most of them
 * forward the annotation string, either wrapped in an event object or bare, and nothing is
 * forwarded when the lookup yields null. The return type depends on kind, so a caller must know
 * which kind it built.
 */
package app.dalsabex;

import app.register.OnAgreementLinkClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import textlinks.StackFrames;

import wf0.c0_2;

public final class IndexedValueMapper implements Function1 {
    public final int kind;
    public final r2.g_2 store;
    public final Function1 callback;

    public IndexedValueMapper(r2.g_2 text, Function1 function1, int kind) {
        this.kind = kind;
        this.store = text;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        // Kinds 0, 1, 2 and 5 return Boolean true when they forwarded something and false
        // otherwise; kinds 3, 4 and any other value always return Unit.
        switch (this.kind) {
            case 0:
                {
                    String annotation = StackFrames.annotationAt(this.store, intValue);
                    if (annotation != null) {
                        // Kind 0 wraps the string in OnAnnotationClick and kind 1 wraps it in
                        // OnAgreementLinkClick; the remaining string-based kinds pass the bare
                        // string.
                        this.callback.invoke(new OnAnnotationClick(annotation));
                        return Boolean.valueOf(true);
                    }
                    // The literal false is autoboxed to Boolean.FALSE, which matches the Boolean
                    // returned on success.
                    return false;
                }
            case 1:
                {
                    String annotation2 = StackFrames.annotationAt(this.store, intValue);
                    if (annotation2 != null) {
                        this.callback.invoke(new OnAgreementLinkClick(annotation2));
                        return Boolean.valueOf(true);
                    }
                    return false;
                }
            case 2:
                {
                    String annotation3 = StackFrames.annotationAt(this.store, intValue);
                    if (annotation3 != null) {
                        this.callback.invoke(annotation3);
                        return Boolean.valueOf(true);
                    }
                    return false;
                }
            case 3:
                {
                    // Kind 3 passes the offset as both first arguments, with the tag "StoreName".
                    // On a non-null result it forwards the original Integer rather than a string:
                    // for offset 12 the callback receives 12.
                    if (((r2.e_2) c0_2.J(this.store.c(intValue, intValue, "StoreName"))) != null) {
                        this.callback.invoke(obj);
                        break;
                    }
                    break;
                }
            case 4:
                {
                    String annotation4 = StackFrames.annotationAt(this.store, intValue);
                    if (annotation4 != null) {
                        this.callback.invoke(annotation4);
                        break;
                    }
                    break;
                }
            case 5:
                {
                    String annotation5 = StackFrames.annotationAt(this.store, intValue);
                    if (annotation5 != null) {
                        this.callback.invoke(annotation5);
                        return Boolean.valueOf(true);
                    }
                    return false;
                }
            default:
                {
                    String annotation6 = StackFrames.annotationAt(this.store, intValue);
                    if (annotation6 != null) {
                        this.callback.invoke(annotation6);
                        break;
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
