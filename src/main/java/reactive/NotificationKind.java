package reactive;

import af0.i_2;

/**
 * Single-constant enum whose COMPLETE serves as a completion marker, plus helpers to wrap errors
 * and dispatch stored values.
 */
public enum NotificationKind {
    COMPLETE;

    /**
     * Checks COMPLETE first, then the two wrapper types, and treats anything else as an item for
     * onNext. Returns true only for COMPLETE or an ErrorNotification.
     */
    public static boolean accept(i_2 observer, Object obj) {
        if (obj == COMPLETE) {
            observer.onComplete();
            return true;
        }
        if (obj instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) obj).error);
            return true;
        }
        if (obj instanceof DisposableNotification) {
            observer.onSubscribe(((DisposableNotification) obj).disposable);
            return false;
        }
        observer.onNext(obj);
        return false;
    }

    public static ErrorNotification error(Throwable e) {
        return new ErrorNotification(e);
    }

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
