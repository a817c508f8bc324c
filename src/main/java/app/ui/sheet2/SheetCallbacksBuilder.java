/*
 * Builds SheetCallbacks destinations. createDestination makes the instance from the owner and the
 * content lambda. build then copies the four callbacks set on this builder onto it, so each must
 * be set before build is called for it to take effect.
 */
package app.ui.sheet2;

import kotlin.jvm.functions.Function1;

import app.compose.lambdas.ComposableLambda;
import app.navigation.Destination;
import app.navigation.DestinationBuilder;

public final class SheetCallbacksBuilder extends DestinationBuilder {
    public final ComposableLambda style;
    public Function1 onClose;
    public Function1 onDrag;
    public Function1 onOpen;
    public Function1 onSettle;
    public final ComposeStateHolder owner;

    public SheetCallbacksBuilder(ComposeStateHolder holder, String str, ComposableLambda content) {
        super(holder, str);
        this.owner = holder;
        this.style = content;
    }

    @Override
    public final Destination build() {
        // The cast expects super.build to return a SheetCallbacks object. Any callback still null
        // here stays null on the result.
        SheetCallbacks callbacks = (SheetCallbacks) super.build();
        callbacks.onOpen = this.onOpen;
        callbacks.onClose = this.onClose;
        callbacks.onDrag = this.onDrag;
        callbacks.onSettle = this.onSettle;
        return callbacks;
    }

    @Override
    public final Destination createDestination() {
        // Uses the holder passed at construction and the content lambda kept in style.
        return new SheetCallbacks(this.owner, this.style);
    }
}
