/*
 * Runs one pointer gesture for a PointerFocusNode. After a first down of a tracked pointer type,
 * it waits for that pointer to move past the touch slop before the long-press timeout. Then,
 * unless the filter intercepts out-of-bounds input, it moves focus to the first focus target found
 * on the filter's node, its delegates or its descendants. It then calls filter.onFinished and
 * consumes that pointer's changes until none remains. Any early exit (untracked type, lift,
 * timeout, consumed change) returns without touching focus or calling onFinished.
 */
package input.pointer

import checks.DebugAssertions
import focus.FocusTarget
import focus.FocusTraversal
import geometry.OffsetMath
import gestures.awaitFirstDown
import modifier.ModifierNode
import nodes.DelegatingNode
import nodes.NodeChainHelper
import app.scroll.AwaitPointerEventScope
import pointerinput.PointerChange
import pointerinput.PointerEventPass
import pointerinput.PointerIdUtils
import vectors.NodeVector

internal class PointerEventLoop(
    val filter: PointerFocusNode,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        val down = awaitFirstDown(true, PointerEventPass.Initial)
        // Only pointer types 3 and 4 are tracked
        if (down.type != 3 && down.type != 4) return
        // The position packs x into the high 32 bits and y into the low 32 bits as float bit
        // patterns.
        val x = Float.fromBits((down.position shr 32).toInt())
        val y = Float.fromBits((down.position and 0xffffffffL).toInt())
        // Bounds are packed as two integers, width high and height low. For a 100 by 50 node, a
        // down at (30, 60) is out of bounds because 60 is not below 50.
        val inBounds = x >= 0f && x < (pointerNode.boundsSize shr 32).toInt() &&
            y >= 0f && y < (pointerNode.boundsSize and 0xffffffffL).toInt()
        // Out-of-bounds downs are followed on the Main pass instead of Initial, unless
        // interceptOutOfBounds is set.
        val pass = if (filter.interceptOutOfBounds || inBounds) {
            PointerEventPass.Initial
        } else {
            PointerEventPass.Main
        }

        // Wait until the pointer moves beyond the touch slop before the long press timeout
        var slopChange: PointerChange?
        while (true) {
            val currentEvent = awaitPointerEvent(pass)
            // Follows only the original pointer, and only while it is still pressed and not
            // consumed by another handler.
            val change = currentEvent.changes.firstOrNull {
                !it.isConsumed && PointerIdUtils.areEqual(it.id, down.id) && it.pressed
            }
            // Gives up when that pointer is gone, when the long-press timeout has passed since the
            // down, or when the event has type 2. For example, a down at 1000 ms and a change at
            // 1500 ms with a 500 ms timeout ends the wait.
            if (change == null ||
                change.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis ||
                currentEvent.type == 2
            ) {
                slopChange = null
                break
            }
            // The distance from the down position has to exceed touchSlop strictly; moving exactly
            // touchSlop keeps waiting.
            if (OffsetMath.distance(OffsetMath.minus(change.position, down.position)) > viewConfiguration.touchSlop) {
                slopChange = change
                break
            }
        }
        // Without a slop crossing, nothing is consumed and onFinished is not called.
        if (slopChange == null) return

        // With interceptOutOfBounds set, focus is left as it is, but the gesture is still finished
        // and consumed.
        if (!filter.interceptOutOfBounds) {
            // Requests focus on the first focus target (kind bit 0x400) found in this node or its children
            var node: ModifierNode? = filter.node
            // Collects pending branches when a delegating node has more than one delegate carrying
            // the focus bit.
            var delegates: NodeVector? = null
            while (true) {
                // Reached once the filter's own node and its delegates yield no focus target; the
                // search then moves on to descendants.
                if (node == null) {
                    if (!filter.node.isAttached) {
                        DebugAssertions.fail("visitChildren called on an unattached node")
                    }
                    val stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                    val self = filter.node
                    val firstChild = self.child
                    // Seeds the stack with the first child in the node's chain or, if there is
                    // none, with whatever NodeChainHelper.addChildren supplies for the node.
                    if (firstChild == null) {
                        NodeChainHelper.addChildren(stack, self)
                    } else {
                        stack.add(firstChild)
                    }
                    children@ while (stack.size != 0) {
                        val removed = stack.removeAt(stack.size - 1)
                        // A popped node whose aggregate child kind set lacks the focus bit has no
                        // matching node along its chain, so that chain is skipped and the search
                        // goes on below it.
                        if ((removed.aggregateChildKindSet and 0x400) == 0) {
                            NodeChainHelper.addChildren(stack, removed)
                            continue
                        }
                        // Walks the chain through child links up to the first node that itself has
                        // the focus bit.
                        var child: ModifierNode? = removed
                        while (child != null) {
                            if ((child.kindSet and 0x400) != 0) {
                                var nested: NodeVector? = null
                                var current: ModifierNode? = child
                                while (current != null) {
                                    if (current is FocusTarget) {
                                        if (current.focusProperties().canFocus) {
                                            FocusTarget.grantFocus(current)
                                        } else {
                                            // 7 is the direction used to enter the target's children
                                            FocusTraversal.enterChild(current, 7) { target -> FocusTarget.grantFocus(target) }
                                        }
                                        // The first target found ends the whole search, whether it
                                        // took focus itself or passed focus to a child.
                                        break@children
                                    }
                                    // With exactly one delegate carrying the bit, the walk moves
                                    // into that delegate and repeats. With two or more, current
                                    // and every matching delegate go into nested and are taken out
                                    // one at a time by popOrNull.
                                    if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                        var delegate = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (nested == null) {
                                                        nested = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (current != null) {
                                                        nested.add(current)
                                                        current = null
                                                    }
                                                    nested.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) continue
                                    }
                                    current = NodeChainHelper.popOrNull(nested)
                                }
                                // Once the matching node and its delegates run out without a
                                // target, the search leaves this chain and pops the next stack
                                // entry.
                                continue@children
                            }
                            child = child.child
                        }
                    }
                    // Ends the outer loop after the descendant search, whether or not focus was
                    // granted.
                    break
                }
                // The filter's own node is checked before any descendant, so a focus target here
                // wins.
                if (node is FocusTarget) {
                    if (node.focusProperties().canFocus) {
                        FocusTarget.grantFocus(node)
                    } else {
                        // 7 is the direction used to enter the target's children
                        FocusTraversal.enterChild(node, 7) { target -> FocusTarget.grantFocus(target) }
                    }
                    break
                }
                // Expands delegates in the same way as in the descendant search, following a
                // single match directly and queuing several in delegates.
                if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                    var delegate = node.delegate
                    var count = 0
                    while (delegate != null) {
                        if ((delegate.kindSet and 0x400) != 0) {
                            count++
                            if (count == 1) {
                                node = delegate
                            } else {
                                if (delegates == null) {
                                    delegates = NodeVector(arrayOfNulls<ModifierNode>(16))
                                }
                                if (node != null) {
                                    delegates.add(node)
                                    node = null
                                }
                                delegates.add(delegate)
                            }
                        }
                        delegate = delegate.child
                    }
                    if (count == 1) continue
                }
                // A null result sends the next pass of the loop into the descendant search above.
                node = NodeChainHelper.popOrNull(delegates)
            }
        }
        // onFinished runs before the slop-crossing change is consumed.
        filter.onFinished()
        // Marks the change that crossed the slop as handled, so other handlers see it as consumed.
        slopChange.consume()

        // Consume the remaining changes of the tracked pointer
        while (true) {
            // Always uses the Initial pass, whatever pass was chosen earlier, and consumes each
            // pressed change of the same pointer until none is left, for example after release.
            val currentEvent = awaitPointerEvent(PointerEventPass.Initial)
            val change = currentEvent.changes.firstOrNull {
                !it.isConsumed && PointerIdUtils.areEqual(it.id, down.id) && it.pressed
            } ?: return
            change.consume()
        }
    }
}
