package logging

import logtarget.LogTarget
import timber.log.Timber

/** The app's loggers by target; setting them plants each into Timber, which the app logs through. */
object AppLog {
    var loggers: Map<LogTarget, List<Timber.Tree>> = emptyMap()
        set(value) {
            field.values.flatten().forEach(Timber::uproot)
            field = value
            value.values.flatten().forEach(Timber::plant)
        }
}
