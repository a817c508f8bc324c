/*
 * Routes a focus request from a FocusRequester to focus targets below the modifier nodes attached
 * to it. Nodes register themselves in the nodes vector. requestFocus calls searchFocusTargets with
 * a PointerPassHolder, which walks each registered node's subtree depth-first looking for kind bit
 * 1024. Each PointerFocusNode it finds goes to the callback, or to NodeInvalidator.searchChildren
 * when it cannot take focus. Default and Cancel are shared markers on which a search throws.
 */
package focus;

import diagnostics.DebugAssertions;

import kotlin.jvm.functions.Function1;

import modifier.ModifierNode;

import nodes.DelegatingNode;
import nodes.NodeChainHelper;

import vectors.NodeVector;

public final class FocusRequester {
    /**
     * FocusRequesterNode adds to this vector on attach and removes from it on detach. The initial
     * capacity is 16, and the vector's order sets the order in which subtrees are searched.
     */
    public final NodeVector nodes = new NodeVector(new RequesterNode[16]);

    public static final FocusRequester Default = new FocusRequester();

    public static final FocusRequester Cancel = new FocusRequester();

    /**
     * searchFocusTargets does not reject Unspecified, so a search on it runs normally and returns
     * false while no nodes are attached.
     */
    public static final FocusRequester Unspecified = new FocusRequester();

    // Asks the targets attached to the given requester for focus.
    public static void requestFocus(FocusRequester requester) {
        requester.searchFocusTargets(new PointerPassHolder());
    }

    /**
     * Walks the children of every attached node and hands the focus targets found to onFound.
     *
     * @return true if a target was accepted, otherwise false.
     */
    public boolean searchFocusTargets(Function1 onFound) {
        // Default and Cancel throw IllegalStateException before any node is read.
        if (this == Default) {
            throw new IllegalStateException(
                    "\n    Please check whether the focusRequester is FocusRequester.Cancel " +
                            "or FocusRequester.Default\n    " +
                            "before invoking any functions on the focusRequester.\n");
        }

        if (this == Cancel) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }

        NodeVector vector = nodes;
        int nodesSize = vector.size;
        // With no attached nodes, a warning goes to standard output and false is returned, so a
        // request has no effect until a FocusRequesterNode attaches.
        if (nodesSize == 0) {
            System.out.println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return false;
        }

        Object[] content = vector.content;
        boolean foundTarget = false;
        // Every registered node is searched, even after an earlier one yielded an accepted target,
        // so onFound may accept one target per registered node; the result is true if any was
        // accepted.
        for (int i = 0; i < nodesSize; i++) {
            ModifierNode node = (ModifierNode) content[i];

            // A detached node is reported through DebugAssertions.fail before its children are
            // visited.
            if (!node.node.attached) {
                DebugAssertions.fail("visitChildren called on an unattached node");
            }

            NodeVector branches = new NodeVector(new ModifierNode[16]);
            // The walk starts below node.node: its direct child is pushed if present, and
            // otherwise NodeChainHelper.addChildren fills branches from it.
            ModifierNode start = node.node;
            ModifierNode child = start.child;
            if (child == null) {
                NodeChainHelper.addChildren(branches, start);
            } else {
                branches.add(child);
            }

            // Depth-first walk; stops at the first target that onFound or the child search accepts.
            search:
            while (true) {
                int size = branches.size;
                if (size == 0) {
                    break;
                }

                // Taking from the end makes branches a LIFO stack, which gives depth-first order.
                ModifierNode current = (ModifierNode) branches.removeAt(size - 1);

                // When bit 1024 is absent from aggregateChildKindSet, current's own chain is not
                // examined, and addChildren pushes the next nodes to visit.
                if ((current.aggregateChildKindSet & 1024) == 0) {
                    NodeChainHelper.addChildren(branches, current);
                    continue;
                }

                // Otherwise the chain is followed to the first node whose kindSet has bit 1024.
                // After that node and its delegates are handled, the break leaves the chain. No
                // children are pushed in this case, so the walk goes no deeper in this branch.
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 1024) != 0) {
                        NodeVector stack = null;
                        while (current != null) {
                            if (current instanceof PointerFocusNode) {
                                PointerFocusNode target = (PointerFocusNode) current;
                                // A target whose properties allow focus is offered to onFound;
                                // otherwise searchChildren with argument 7 searches below it with
                                // the same callback. A true result from either sets foundTarget
                                // and ends this node's walk.
                                if (target.fetchFocusProperties().getCanFocus()
                                        ? ((Boolean) onFound.invoke(target)).booleanValue()
                                        : NodeInvalidator.searchChildren(target, 7, onFound)) {
                                    foundTarget = true;
                                    break search;
                                }
                            } else if ((current.kindSet & 1024) != 0 && current instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                // count tracks delegates with bit 1024. With exactly one, current
                                // becomes that delegate and the loop re-examines it. With more,
                                // current and each match go onto stack: for matching delegates A
                                // and B, current becomes A, then A and B are pushed and current is
                                // nulled.
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 1024) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // This line is reached after a PointerFocusNode that was not accepted,
                            // after a node that is not delegating, or after zero or several
                            // matching delegates. pop supplies the next pending node from stack,
                            // and the loop ends once current is null.
                            current = NodeChainHelper.pop(stack);
                        }
                        break;
                    }
                }
            }
        }
        // True when a target was accepted under any registered node.
        return foundTarget;
    }

}
