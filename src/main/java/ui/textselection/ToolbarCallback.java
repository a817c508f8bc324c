/*
 * A Function1 bound to one TextToolbarImpl whose kind chooses the action on that owner. Kind 0
 * runs a block on the view's thread, kind 1 invalidates the ActionMode and kind 2 invalidates its
 * content rect. Any other kind calls menuState.e() and returns a new z_2 over the owner, while
 * kinds 0 to 2 return Unit.
 */
package ui.textselection;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.lazy.layout.z_2;
import androidx.compose.runtime.n0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarCallback implements Function1 {
    public final int kind;
    public final TextToolbarImpl owner;

    public ToolbarCallback(TextToolbarImpl textToolbarImpl, int i) {
        this.kind = i;
        this.owner = textToolbarImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = kind;
        TextToolbarImpl _this = owner;
        switch (i) {
            case 0:
                // Runs the block directly on the view's looper, otherwise posts it to the view's handler
                Function0 function0 = (Function0) obj;
                View view = _this.view;
                Handler handler = view.getHandler();
                // A detached view returns a null handler, which turns this check into null ==
                // Looper.myLooper(). A calling thread with no looper then runs the block inline,
                // and one with a looper falls to the else branch.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    // With no handler, the block is neither run nor posted.
                    if (handler2 != null) {
                        handler2.post(new dispatch.PostedRunnable(4, function0));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ActionMode actionMode = _this.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            case 2:
                ActionMode actionMode2 = _this.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return Unit.INSTANCE;
            default:
                n0_2 elements = (n0_2) obj;
                _this.menuState.e();
                return new z_2(_this, 7);
        }
    }
}
