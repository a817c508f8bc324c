package internal.browser

/**
 *  Broadcasts internal browser actions to the registered observers and remembers the last one,
 *  so that observers attached later can be notified of it.
 */
class InternalBrowserObservable {

    /**
     * Observers are kept in insertion order, and addObserver never adds the same one twice.
     */
    val observers = mutableListOf<InternalBrowserObserver>()
    var lastAction: String? = null
    var lastSource: String? = null

    companion object {
        /**
         * This is created lazily by the first InternalBrowserHandler and shared by all of them.
         */
        var instance: InternalBrowserObservable? = null

    }

    fun notifyObservers(action: String, source: String?) {
        lastAction = action
        lastSource = source
        // A copy is iterated so observers can add themselves or others during a callback without
        // breaking the loop.
        observers.toList().forEach { it.onAction(action, source) }
    }

    fun addObserver(observer: InternalBrowserObserver, notifyOnAttach: Boolean) {
        if (!observers.contains(observer)) {
            observers.add(observer)
            if (notifyOnAttach) {
                // Only the most recent action is replayed, and only when one has been sent since
                // creation.
                lastAction?.let { observer.onAction(it, lastSource) }
            }

        }
    }
}
