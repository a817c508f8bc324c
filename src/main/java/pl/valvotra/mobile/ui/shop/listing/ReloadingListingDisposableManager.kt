/*
 * Tracks RxJava subscriptions by list position, keeping at most one per position while also
 * holding all of them in one CompositeDisposable, so clear() drops them together.
 */
package pl.valvotra.mobile.ui.shop.listing

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ReloadingListingDisposableManager {

    val disposables: CompositeDisposable = CompositeDisposable()
    val disposablesByPosition: MutableMap<Int, Disposable> = mutableMapOf()

    fun clear() {
        disposablesByPosition.clear()
        disposables.clear()
    }

    fun addDisposable(disposable: Disposable, position: Int) {
        // A new subscription for an occupied position first disposes and removes the old one, so
        // reloading a row replaces its work instead of stacking it.
        val previousValue = disposablesByPosition[position]

        if (previousValue != null) {
            previousValue.dispose()
            disposables.remove(previousValue)
        }

        disposablesByPosition[position] = disposable
        disposables.add(disposable)
    }
}
