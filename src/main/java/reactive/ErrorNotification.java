/*
 * Wraps a Throwable so that an error can be stored as an ordinary value; NotificationKind.accept
 * unwraps it and passes it to onError.
 */
package reactive;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {

    public final Throwable error;

    public ErrorNotification(Throwable e) {
        this.error = e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            return Objects.equals(this.error, ((ErrorNotification) obj).error);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationLite.Error[" + this.error + "]";
    }
}
