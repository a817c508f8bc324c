/*
 * Plays an automatic open-and-close on a swipe row. A listener is attached and the layout opens
 * with animation. Half a second after it reports open, it closes again. On close, the listener
 * removes itself and runs the caller's callback.
 */
package pl.valvotra.mobile.utils.swipe

import com.daimajia.swipe.SwipeLayout

class SwipeUtils {
    companion object {

        fun closeLayoutDelayed(swipeLayout: SwipeLayout?, doOnClose: () -> Unit) {
            // A null layout makes this a no-op, so doOnClose never runs.
            swipeLayout?.postDelayed({ closeSwipeLayout(swipeLayout, doOnClose) }, 250)
        }

        fun closeSwipeLayout(layout: SwipeLayout?, doOnClose: () -> Unit) {
            layout?.let {
                it.addSwipeListener(object : SwipeLayout.SwipeListener {
                    override fun onOpen(layout: SwipeLayout?) {
                        layout?.postDelayed({ layout.close(true) }, 500)
                    }

                    override fun onClose(layout: SwipeLayout?) {
                        val listener = this
                        // Removal is posted, so it runs after this callback returns. Without
                        // removal, every later close of this row would run doOnClose again.
                        it.post { it.removeSwipeListener(listener) }
                        doOnClose()
                    }

                    override fun onStartOpen(layout: SwipeLayout?) {
                    }

                    override fun onStartClose(layout: SwipeLayout?) {
                    }

                    override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {
                    }

                    override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
                    }
                })
            }

            // This runs after the listener is attached, so the open event is seen.
            layout?.open(true)

        }

    }
}
