/*
 * Scroll-state node whose currentValue returns the ContentButtonStyle singleton on every call; it
 * also holds a DiscountActionHandler in scrollState.
 */
package app.dispatch3;

import app.sellevel.DiscountActionHandler;
import node.ScrollableNode;
import scroll.ScrollStateBase;

public final class PopupState extends ScrollStateBase implements ScrollableNode
{
    public DiscountActionHandler scrollState;

    @Override
    public final Object currentValue()
    {
        return ContentButtonStyle.INSTANCE;
    }
}
