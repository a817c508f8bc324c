/*
 * Gathers Rx subscriptions from start or autoDispose in one container, so all of them end when the
 * ViewModel is cleared.
 */
package com.garlaro.core.ui

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    // Set once runOnInit has run its action
    @PublishedApi
    internal var initiated = false

    fun start(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun Disposable.autoDispose() {
        compositeDisposable.add(this)
    }

    override fun onCleared() {
        // clear disposes each held subscription but leaves the container open to new ones.
        compositeDisposable.clear()
    }
}
