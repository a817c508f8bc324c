/*
 * Delegating, layout-aware node that only holds a mutable ScreenContentLambda in dragState.
 */
package app.dispatch3;

import app.apperror.ScreenContentLambda;
import node.DelegatingNode;
import node.LayoutAwareNode;

public final class DragNode extends DelegatingNode implements LayoutAwareNode
{
    public ScreenContentLambda dragState;
}
