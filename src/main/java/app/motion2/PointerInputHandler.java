/*
 * Installs pointer handling for a TransformController, chosen by kind. Kind 0 waits inside a
 * pointer-event scope with one tap action and one event callback. Any other kind hands the full
 * set of gesture callbacks, built from TapAction, CheckoutEvent, EventSink, StubProvider and
 * MotionAction, to the gesture detector. Both branches hand a suspension back to the caller and
 * otherwise finish with Unit.
 */
package app.motion2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import gestures.GestureDetectors;

import app.screens.StubProvider;

import app.coroutines.CoroutineSingletons;

import pointer.GestureScope;
import pointer.GestureScopeNode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final TransformController owner;

    public PointerInputHandler(TransformController transformController, int kind) {
        this.kind = kind;
        this.owner = transformController;
    }

    @Override
    public final Object invoke(GestureScope gestureScope, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 0:
                // The casts require the incoming GestureScope to be a GestureScopeNode.
                Object result = ((GestureScopeNode) gestureScope).awaitPointerEventScope(new AddGiftCardContinuation(new TapAction(owner, 1), new CheckoutEvent(owner, 0), null), continuation);
                // Only a suspension marker is passed through; any other result completes with Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                TransformController controller = owner;
                // The tap callback is built only when the controller has a pendingAction;
                // otherwise null is passed. The MotionAction kinds 0, 1 and 2 supply the state
                // getter, the fling stop and the reset.
                Object detected = GestureDetectors.detectGestures(gestureScope, new GetDeliveryPointsContinuation(null, controller.pendingAction != null ? new TapAction(controller, 2) : null, null, new MotionAction(controller, 0), new MotionAction(controller, 1), new StubProvider(controller), new CheckoutEvent(controller, 1), new EventSink(controller, 0), new MotionAction(controller, 2), null), continuation);
                return detected == CoroutineSingletons.COROUTINE_SUSPENDED ? detected : Unit.INSTANCE;
        }
    }
}
