/*
 * Node that records its latest global placement in anchorState and, on construction, installs a
 * pointer-input child that runs gesture branch 0 on itself. AnchorOffsetProvider later reads that
 * stored anchor.
 */
package app.dispatch3;

import pointer.PointerInputModifiers;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.z2_2;
import node.DelegatingNode;
import node.GlobalPositionNode;
import node.LayoutAwareNode;
import node.LayoutCoordinates;
import components.CheckoutEvents;

public final class ContextMenuNode extends DelegatingNode implements LayoutAwareNode, GlobalPositionNode {
    public CheckoutEvents anchorSource;
    public final g1_2 anchorState;

    public ContextMenuNode(CheckoutEvents checkoutEvents) {
        this.anchorSource = checkoutEvents;
        this.anchorState = c0_2.x(null, b1_2.c);
        installNode(PointerInputModifiers.of(new ContextMenuGesture(this, 0)));
    }

    /**
     * Each global positioning overwrites the stored anchor, so later readers see the most recent
     * placement.
     */
    @Override
    public final void onGlobalPositioned(LayoutCoordinates layoutCoordinates) {
        ((z2_2) this.anchorState).setValue(layoutCoordinates);
    }
}
