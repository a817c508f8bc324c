/*
 * Turns the anchor stored in a ContextMenuNode into positions for a context menu. anchorPosition
 * maps the fixed anchor offset into the caller's local space with toLocal. positionOf wraps that
 * value with 0L into an Offset. contextMenu builds the menu data for the same node.
 */
package app.dispatch3;

import giftcard.AddGiftCardContinuation;
import androidx.compose.runtime.z2_2;
import app.kotlin.support.InternalException;
import layout.LayoutNode;
import cms.CmsStateFactory;
import geometry.Offset;
import position.PositionProvider;
import text.menu.TextContextMenuData;
import logging.Logger;

public final class AnchorOffsetProvider implements PositionProvider {
    public final long anchorOffset;
    public final ContextMenuNode node;

    public AnchorOffsetProvider(ContextMenuNode contextMenuNode, long j) {
        this.node = contextMenuNode;
        this.anchorOffset = j;
    }

    @Override
    public final long anchorPosition(LayoutNode layoutNode) {
        LayoutNode layoutNode2 = (LayoutNode) ((z2_2) this.node.anchorState).getValue();
        if (layoutNode2 != null) {
            return layoutNode.toLocal(layoutNode2, this.anchorOffset);
        }
        // A null anchor means nothing has been stored in the node's anchorState yet, so no
        // position can be given; the call logs and throws InternalException.
        Logger.log("Tried to open context menu before the anchor was placed.");
        throw new InternalException(0);
    }

    @Override
    public final Offset positionOf(LayoutNode layoutNode) {
        return CmsStateFactory.offsetOf(anchorPosition(layoutNode), 0L);
    }

    @Override
    public final TextContextMenuData contextMenu() {
        return AddGiftCardContinuation.menuFor(this.node);
    }
}
