package pl.valvotra.data.repository

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject

/**
 * This class wraps an rx2 Single such that the first time the resulting Single is subscribed to,
 * the wrapped Single will be cached and returned to all listeners going forward.
 *
 * If the wrapped Single fails, the cached result is dropped so that the next subscription
 * subscribes to the source again.
 */
class SingleCache<T>(private var source: Single<T>? = null) : Single<T>() {

    // a subject that we subscribe to the source with, then vend to all listeners until an
    // error occurs, at which point the subject is cleared so that we can try again next time
    private var subject: SingleSubject<T>? = null

    /**
     * The next subscription subscribes to the source again. Observers already attached to the old
     * subject still receive its result.
     */
    fun clear() {
        subject = null
    }

    /**
     * Only subjects created later use the new source. An already cached result stays until clear()
     * or an error.
     */
    fun updateSource(source: Single<T>) {
        this.source = source
    }

    override fun subscribeActual(observer: SingleObserver<in T>) {
        val currSubject = subject
        // if no subject was created, we resolve lazily, that is only when subscribeActual is called do
        // we actually subscribe to our source
        if (currSubject == null) {
            val newSubject = SingleSubject.create<T>()
            // The subject is stored before the source is subscribed, so subscribers that arrive
            // while the source is still running share this one result.
            subject = newSubject
            // With no source, the new subject never emits, and its subscribers wait until clear()
            // lets a later subscription start over.
            source?.let {
                it
                    // the upstream is subscribed on Schedulers.io(), independent of the subscriber's thread
                    .subscribeOn(Schedulers.io())
                    // on error we clear the subject so that the next subscription tries again
                    .doOnError {
                        subject = null
                    }
                    .subscribe(newSubject)
            }
            newSubject.subscribe(observer)
            return
        }
        currSubject.subscribe(observer)
    }
}
