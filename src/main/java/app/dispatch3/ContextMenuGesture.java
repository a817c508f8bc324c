/*
 * One pointer-input handler type that serves four gestures. The int passed at construction picks
 * the branch in invoke, and the Object is cast to the type that branch expects, so a mismatched
 * pair fails with ClassCastException. Branch 0 drives a ContextMenuNode's tryShowContextMenu,
 * branch 1 runs a detector around a Function0, and branch 2 runs a drag block over a
 * UserRepository. Any other value runs a gesture block for an OfferSessionInfoHolder. Every branch
 * passes COROUTINE_SUSPENDED through unchanged and otherwise returns Unit.
 */
package app.dispatch3;

import account.AccountMenuData;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.sellevel.DiscountActionHandler;
import app.coroutines.CoroutineSingletons;
import cart.CartNavigation;
import cart.OfferSessionInfoHolder;
import gesture.GestureDetectorKt;
import gesture.GestureLambda;
import helpers.ScopeUtils;
import input.DragLambda;
import input.UserRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import menu.ContextMenuBlock;
import dradavan.UnitCallback;
import pointer.PointerInputScope;
import scope.CoroutineBridge;

public final class ContextMenuGesture implements PointerInputEventHandler {
    /**
     * Chooses the branch in invoke; every value other than 0, 1 and 2 goes to the default branch.
     */
    public final int $r8$classId;
    /**
     * Target handed to the chosen branch; its required type depends on the selector above.
     */
    public final Object this$0;

    public ContextMenuGesture(Object obj, int i) {
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        int i = this.$r8$classId;
        Object obj = this.this$0;
        switch (i) {
            case 0:
                ContextMenuNode contextMenuNode = (ContextMenuNode) obj;
                // Exposes the node's tryShowContextMenu as a one-argument function reference
                // taking a long, per its (J)V signature, so the block run in the pointer scope can
                // call it.
                FunctionRef functionRef = new FunctionRef(1, contextMenuNode, ContextMenuNode.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0);
                Object shown = ScopeUtils.runIn(pointerInputScope, new ContextMenuBlock(functionRef, null), continuation);
                // A finished result is replaced with Unit, and the return below also yields Unit,
                // so only the suspension marker ever passes through as is.
                if (shown != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    shown = Unit.INSTANCE;
                }
                return shown != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : shown;
            case 1:
                Function0 function0 = (Function0) obj;
                UnitCallback unitCallback = new UnitCallback(5, function0);
                // function0 is wrapped in a UnitCallback and handed to the detector; a result that
                // did not suspend is reported as Unit.
                Object detected = GestureDetectorKt.detect(pointerInputScope, null, unitCallback, continuation, 7);
                return detected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : detected;
            case 2:
                UserRepository userRepository = (UserRepository) obj;
                // Runs a DragLambda over this pointer scope and the repository inside its own
                // coroutine scope; as in branch 0, a finished result becomes Unit.
                Object scoped = CoroutineBridge.scoped(new DragLambda(pointerInputScope, userRepository, null), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (scoped != coroutineSingletons) {
                    scoped = Unit.INSTANCE;
                }
                return scoped != coroutineSingletons ? Unit.INSTANCE : scoped;
            default:
                // The same holder is passed to both the navigation handler and the discount
                // handler that the gesture block receives.
                OfferSessionInfoHolder offerSessionInfoHolder = (OfferSessionInfoHolder) obj;
                CartNavigation cartNavigation = new CartNavigation(offerSessionInfoHolder, null);
                DiscountActionHandler discountActionHandler = new DiscountActionHandler(offerSessionInfoHolder, 29);
                AccountMenuData accountMenuData = GestureDetectorKt.accountMenu;
                Object scoped2 = CoroutineBridge.scoped(new GestureLambda(pointerInputScope, cartNavigation, null, null, discountActionHandler, null), continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (scoped2 != coroutineSingletons2) {
                    scoped2 = Unit.INSTANCE;
                }
                return scoped2 != coroutineSingletons2 ? Unit.INSTANCE : scoped2;
        }
    }
}
