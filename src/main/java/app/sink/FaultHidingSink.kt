/*
 * Wraps a delegate sink so that IOExceptions from writes, flushes and closes are caught, recorded
 * in one failed flag and handed to a callback instead of propagating. The constructor chosen fixes
 * the callback type and whether flush and close keep trying after a failure.
 */
package app.sink

import app.db.DispatchLambda
import yl0.c_2
import yl0.f0_2
import yl0.h
import yl0.o_2
import java.io.IOException

class FaultHidingSink : o_2 {

    /**
     * Set by any caught failure and never reset. Once it is true, every later write is dropped.
     */
    private var failed = false
    private val onException: Any

    // 0: close and flush are skipped once a failure was seen; 1: they are always attempted
    private val mode: Int

    constructor(delegate: c_2, onException: (IOException) -> Unit) : super(delegate) {
        this.onException = onException
        this.mode = 0
    }

    constructor(sink: f0_2, dispatchLambda: DispatchLambda) : super(sink) {
        this.onException = dispatchLambda
        this.mode = 1
    }

    /**
     * The cast in each branch matches the type that mode's constructor stored.
     */
    private fun onFailure(e: IOException) {
        when (mode) {
            0 -> (onException as? (IOException) -> Unit)?.invoke(e)
            else -> (onException as? DispatchLambda)?.invoke(e)
        }
    }

    /**
     * In mode 0 the callback fires at most once per instance. In mode 1 each failing flush or
     * close reports again.
     */
    override fun close() {
        when {
            mode == 0 && failed -> return
            else -> try {
                super.close()
            } catch (e: IOException) {
                failed = true
                onFailure(e)
            }
        }
    }

    override fun flush() {
        when {
            mode == 0 && failed -> return
            else -> try {
                super.flush()
            } catch (e: IOException) {
                failed = true
                onFailure(e)
            }
        }
    }

    /**
     * After a failure this calls source.skip(byteCount) instead of writing, and no exception
     * reaches the caller.
     */
    override fun S0(source: h, byteCount: Long) {
        when (failed) {
            true -> {
                source.skip(byteCount)
            }
            else -> try {
                super.S0(source, byteCount)
            } catch (e: IOException) {
                failed = true
                onFailure(e)
            }
        }
    }
}
