/*
 * Disposes an RxJava disposable only when it is non-null and still active.
 */
package com.ixlera.sdk.core.utils;

import io.reactivex.disposables.Disposable;

public final class DisposableHelper {

    public static void disposeIfNotDisposed(Disposable disposable) {
        if(disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

}
