/*
 * A navigation destination that carries sheet content plus four optional Function1 callbacks. The
 * callbacks start as null; SheetCallbacksBuilder.build fills them in.
 */
package app.ui.sheet2;

import kotlin.jvm.functions.Function1;

import app.compose.lambdas.ComposableLambda;
import app.functions.ContentFunction;
import app.navigation.Destination;

public final class SheetCallbacks extends Destination {
    public Function1 onClose;
    public Function1 onDrag;
    public Function1 onOpen;
    public Function1 onSettle;
    public final ContentFunction scope;

    public SheetCallbacks(ComposeStateHolder holder, ComposableLambda content) {
        super(holder);
        // The content lambda is stored as the destination's scope.
        this.scope = content;
    }
}
