/*
 * Wraps a bf0.b_2 as a plain value; NotificationKind.accept recognizes it and hands it to
 * onSubscribe.
 */
package reactive;

import java.io.Serializable;

public final class DisposableNotification implements Serializable {

    public final bf0.b_2 disposable;

    public DisposableNotification(bf0.b_2 disposable) {
        this.disposable = disposable;
    }

    @Override
    public final String toString() {
        return "NotificationLite.Disposable[" + this.disposable + "]";
    }
}
