/*
 * Declares one suspending dispatch that takes a target node, an input context and a continuation
 * frame.
 */
package layout.gesture;

import coroutines.ContinuationFrame;

import input.InputContext;

import node.NodeElement;
import node.TargetNode;

public interface SuspendableGestureHandler extends NodeElement {
    Object dispatchSuspend(TargetNode node, InputContext context, ContinuationFrame continuation);
}
