/*
 * Runs one of several deferred actions on a target object, selected by an integer type, so a
 * single Runnable class can be posted for many jobs. Each branch casts target to the type it
 * expects, so a mismatched type and target throw ClassCastException only when run. The jobs
 * include delivering a player message, releasing sessions and listeners, flushing queued keyboard
 * commands and printing a web view. Any type outside 0 to 10 falls through to Dispatcher.dispatch.
 */
package app.platform.events

import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.actions.ActionHandler
import app.devices.TaggedHolder
import app.dispatch.Dispatcher
import app.keyboard.TextInputController
import app.kotlin.support.LazyValue
import app.kotlin.support.SignalException
import app.notifications.NotificationCategory
import app.player.DeliverableMessage
import app.player.PlayerCore
import app.player.PlayerFailureException
import app.player.analytics.AnalyticsEventAction
import app.player.analytics.AnalyticsEventCollector
import app.player.sessions.SessionHandle
import app.player.sessions.SessionReference
import app.player.util.Logger
import app.tasks.DeferredBlock
import app.text.input.InputCommand
import app.text.input.KeyboardInputService
import internal.browser.PrintBridge

class RunnableTask(
    @JvmField val target: Any?,
    @JvmField val type: Int,
) : Runnable {

    /**
     * Binds the message with type 2; the player argument is not stored.
     */
    constructor(player: PlayerCore?, message: DeliverableMessage?) : this(message, 2)

    override fun run() {
        when (type) {
            0 -> (target as CartViewModel).process()
            1 -> (target as Function1<Any?, Any?>).invoke(NotificationCategory)
            2 -> {
                val holder = target as DeliverableMessage
                try {
                    synchronized(holder) {}
                    try {
                        holder.target.handle(holder.type, holder.payload)
                    } finally {
                        // This sits in finally, so the message is marked processed even when
                        // handle throws.
                        holder.markProcessed(true)
                    }
                } catch (e: PlayerFailureException) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            3 -> {
                val variant = target as AnalyticsEventCollector
                variant.sendEvent(variant.currentEventTime(), 1028, AnalyticsEventAction(10))
                // Listeners are released only after sendEvent returns.
                variant.listeners.release()
            }
            4 -> (target as DeferredBlock).invoke()
            5 -> {
                val repeater = target as KeyboardInputService
                val requester = repeater.inputMethodManager
                var hadShow: Boolean? = null
                // The scheduled task is cleared before the early return below, so both exit paths
                // leave it null.
                repeater.scheduledTask = null
                val pending = repeater.commandQueue
                val view = repeater.view
                // Another text editor holds the focus, so the queued commands are dropped.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        pending.clear()
                        return
                    }
                }
                val items = pending.content
                val size = pending.size
                var lastToggle: Boolean? = null
                for (index in 0 until size) {
                    val item = items[index] as InputCommand
                    when (item.ordinal) {
                        0 -> {
                            hadShow = true
                            lastToggle = hadShow
                        }
                        1 -> {
                            hadShow = false
                            lastToggle = hadShow
                        }
                        // Ordinals 2 and 3 set lastToggle only while hadShow is not false. For a
                        // queue of ordinal 1 then ordinal 2, lastToggle stays false, so hide is
                        // called.
                        2, 3 -> if (hadShow != false) {
                            lastToggle = item == InputCommand.ShowKeyboard
                        }
                        else -> throw SignalException(0)
                    }
                }
                pending.clear()
                // restartInput runs before show or hide when the last ordinal 0 or 1 command was
                // ordinal 0, and after them when it was ordinal 1. When the queue held neither
                // ordinal, it is skipped.
                if (hadShow == true) {
                    ((requester.b as LazyValue).value as InputMethodManager).restartInput(requester.c as View)
                }
                if (lastToggle != null) {
                    if (lastToggle) {
                        ((requester.d as TextInputController).controller as TextInputController).show()
                    } else {
                        ((requester.d as TextInputController).controller as TextInputController).hide()
                    }
                }
                if (hadShow == false) {
                    ((requester.b as LazyValue).value as InputMethodManager).restartInput(requester.c as View)
                }
            }
            6 -> {
                val entry = target as SessionReference
                // The released flag makes a second run do nothing, so the session is released and
                // the reference removed from the manager only once.
                if (!entry.released) {
                    entry.session?.release(entry.eventDispatcher)
                    entry.manager.references.remove(entry)
                    entry.released = true
                }
            }
            7 -> (target as SessionHandle).release(null)
            8 -> {
                val bridge = target as PrintBridge
                val printService = bridge.webView.context.getSystemService("print") as PrintManager
                // Falls back to a fixed title when the web view has none; the same label names
                // both the print job and its document adapter.
                val label = bridge.webView.title ?: "Untitled Web Document"
                printService.print(
                    label,
                    bridge.webView.createPrintDocumentAdapter(label),
                    PrintAttributes.Builder().build()
                )
            }
            9 -> (target as TaggedHolder).prepareTracks()
            10 -> (target as ActionHandler).handle()
            else -> Dispatcher.dispatch(target as Dispatcher)
        }
    }
}
