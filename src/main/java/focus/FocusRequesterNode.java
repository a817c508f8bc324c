/*
 * Keeps a FocusRequester's node list in step with attachment: the node adds itself on attach and
 * removes itself on detach, so requester must be set before onAttach.
 */
package focus;

import modifier.ModifierNode;

public final class FocusRequesterNode extends ModifierNode implements RequesterNode {
    public FocusRequester requester;

    @Override
    public final void onAttach() {
        requester.nodes.add(this);
    }

    @Override
    public final void onDetach() {
        requester.nodes.remove(this);
    }
}
