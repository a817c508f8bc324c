/*
 * Runs only the last scheduled procedure, and only after debounceMs pass with no new schedule.
 * cancel clears it so pending checks find nothing.
 */
package pl.valvotra.mobile.utils

import android.os.Handler

data class DebounceProcedure(val debounceMs: Long) {
    private var lastCallTime: Long = System.currentTimeMillis()
    private var pendingProcedure: (() -> Unit)? = null

    fun schedule(procedure: () -> Unit) {
        pendingProcedure = procedure
        lastCallTime = System.currentTimeMillis()

        // Handler() binds to the calling thread's Looper. With debounceMs 300 and calls at 0 and
        // 200 ms, the check at 300 sees 100 ms and skips, while the check at 500 runs.
        Handler().postDelayed({
            runIfQuiet()
        }, debounceMs)
    }

    fun cancel() {
        pendingProcedure = null  // Clear the pending procedure
    }

    private fun runIfQuiet() {
        if (System.currentTimeMillis() - lastCallTime >= debounceMs) {
            pendingProcedure?.invoke()
            pendingProcedure = null
        }
    }
}
