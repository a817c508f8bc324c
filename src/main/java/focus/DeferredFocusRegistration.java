/*
 * Adds a listener that wraps this object to the view's X0 list, at most once per instance, guarded
 * by the registered flag. The two NodeSets start empty.
 */
package focus;

import app.feature.auth.FunctionRefAction;

import androidx.compose.ui.platform.AndroidComposeView;

import collection.ListenerList;
import collection.NodeSet;

public final class DeferredFocusRegistration {

    public final FocusOwner owner;
    public final AndroidComposeView view;
    public boolean registered;
    public final NodeSet dirtyNodes = new NodeSet();
    public final NodeSet attachedNodes = new NodeSet();

    public DeferredFocusRegistration(FocusOwner owner, AndroidComposeView view) {
        this.owner = owner;
        this.view = view;
    }

    public final void register() {
        if (registered) {
            return;
        }
        FunctionRefAction listener = new FunctionRefAction(this);
        AndroidComposeView view = this.view;


        ListenerList list = view.X0;
        // The indexOf check skips the add when an equal listener is already in the list, so the
        // list gains no duplicate.
        int index = list.indexOf(listener);
        if (index < 0) {
            list.add(listener);
        }
        // The flag is set even when no add happened, so every later call returns at once.
        registered = true;
    }

}
