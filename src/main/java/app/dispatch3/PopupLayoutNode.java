/*
 * Popup node that links itself into its PopupOwner while attached and computes positions through
 * the given MeasureFunction. positionOf measures only while attached and caches each result. When
 * detached it returns the last cached Offset, which is UNSPECIFIED before any measurement.
 * anchorPosition is the packed form of that same Offset. contextMenu reads a holder built from a
 * ServiceLambda bound to this node.
 */
package app.dispatch3;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.k0_2;
import app.network.api.ServiceLambda;
import layout.LayoutNode;
import scope.CoroutineJob;
import node.DelegatingNode;
import node.LayoutAwareNode;
import popup.PopupOwner;
import input.MeasureFunction;
import geometry.Offset;
import position.PositionProvider;
import components.PopupLayout;
import components.PopupStyle;
import text.menu.TextContextMenuData;

public final class PopupLayoutNode extends DelegatingNode implements LayoutAwareNode, PositionProvider {
    /**
     * Holder built from a ServiceLambda over this node; contextMenu casts its value to
     * TextContextMenuData.
     */
    public final k0_2 cachedTrigger;
    public Offset cachedResult;
    public CoroutineJob scope;
    public PopupOwner owner;
    public PopupStyle style;
    public PopupLayout layout;
    public MeasureFunction measureFn;

    public PopupLayoutNode(PopupOwner popupOwner, PopupStyle popupStyle, PopupLayout popupLayout, MeasureFunction measureFunction) {
        this.owner = popupOwner;
        this.style = popupStyle;
        this.layout = popupLayout;
        this.measureFn = measureFunction;
        this.cachedTrigger = c0_2.q(new ServiceLambda(this, 7));
        this.cachedResult = Offset.UNSPECIFIED;
    }

    @Override
    public final void onAttach() {
        // The owner reaches this node through attachedNode only between attach and detach.
        this.owner.attachedNode = this;
    }

    @Override
    public final void onDetach() {
        this.owner.attachedNode = null;
    }

    @Override
    public final long anchorPosition(LayoutNode layoutNode) {
        return positionOf(layoutNode).packedValue();
    }

    @Override
    public final TextContextMenuData contextMenu() {
        return (TextContextMenuData) this.cachedTrigger.getValue();
    }

    @Override
    public final Offset positionOf(LayoutNode layoutNode) {
        // While detached, measureFn is not called and the cache is returned unchanged.
        if (!this.isAttached) {
            return this.cachedResult;
        }
        Offset offset = (Offset) this.measureFn.invoke(layoutNode);
        this.cachedResult = offset;
        return offset;
    }
}
