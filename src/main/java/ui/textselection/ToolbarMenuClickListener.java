/*
 * A menu-item click listener with two behaviours chosen by kind. Kind 0 passes a stored target's
 * value to a callback on the receiver. Any other kind launches the Intent of a TextClassification
 * through a PendingIntent. Each path returns true when it completes, and any throwable from either
 * is rethrown unchanged.
 */
package ui.textselection;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import io.sentry.android.core.a1_2;

public final class ToolbarMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;

    public final Object receiver;

    public final Object data;

    public ToolbarMenuClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.data = obj2;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            switch (kind) {
                case 0:
                    l0.b_2 menuItemData = (l0.b_2) this.receiver;
                    MenuClickTarget clickTarget = (MenuClickTarget) this.data;
                    ((l0.d_2) menuItemData).d.invoke(clickTarget.a);
                    return true;
                default:
                    Context context = (Context) this.receiver;
                    TextClassification classification = (TextClassification) this.data;
                    String text = classification.getText();
                    // The request code is the text's hashCode, or 0 when the text is null, so
                    // classifications with equal text share a request code.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592);
                    // From SDK 34 the send carries an options bundle built from
                    // ActivityOptions.makeBasic, and a CanceledException is logged instead of
                    // thrown.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            ActivityOptions makeBasic = ActivityOptions.makeBasic();
                            activity.send(com.google.android.gms.measurement.internal.a_2.f(makeBasic).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            a1_2.b("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        // Below SDK 34 a CanceledException is not caught here; it leaves through
                        // the outer catch.
                        activity.send();
                    }
                    return true;
            }
        } catch (Throwable throwable) {
            // Writing throw before rethrow lets the compiler treat this branch as ending, but
            // rethrow itself always throws and never returns.
            throw rethrow(throwable);
        }
    }

    // Lets a checked exception escape a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
