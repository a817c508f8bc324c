package start

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import com.ixlera.sdk.event.Tracker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import pl.valvotra.mobile.ui.splash.SplashActivity
import pl.valvotra.modivoapp.di.ServerBaseConfigProviderImpl
import stubserver.ShopServer
import java.io.File
import java.time.Duration

/**
 * Drives the app as a phone would under Robolectric: starts the shop-server stand-in, points the app's server
 * setting at it, launches the launcher activity and follows the activities it starts. Used by the start command
 * ([StartApp]) and the job tests.
 */
class AppDriver(private val shotDir: File = File("target/start")) {
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** The activities started for a result, with the request that started them. */
    private val requests = HashMap<Activity, ShadowActivity.IntentForResult>()
    /** The intents that went to other apps (e-mail, browser, a sign-in provider), newest last. */
    val outside = ArrayList<ShadowActivity.IntentForResult>()
    private var shots = 0

    val activity: Activity get() = stack.last().get()

    fun launch(): AppDriver {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        stack += Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        return settle()
    }

    /**
     * Lets time pass as on a phone: the main looper's clock goes on (delayed work, animations) and the screen is drawn
     * (a pager's or list's scroll moves on as it is drawn) while background requests answer, and started or finished
     * activities are followed.
     */
    fun settle(millis: Long = 1500): AppDriver {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            follow()
            frame()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /**
     * As the system does: a started activity is resolved from the manifest (an intent that names no screen too) and
     * comes over the one that started it, which pauses and stops; a finished one goes, and the one below it gets its
     * result, if it asked for one, and resumes. An intent that no activity of the app takes leaves the app as it is.
     */
    private fun follow() {
        while (true) {
            val started = shadowOf(activity).nextStartedActivityForResult ?: break
            shadowOf(activity).nextStartedActivity // the same start, which Robolectric logs in both lists
            val info = activity.packageManager.resolveActivity(started.intent, 0)?.activityInfo
            val cls = info?.takeIf { it.packageName == activity.packageName }?.let { Class.forName(it.name).asSubclass(Activity::class.java) }
            if (cls == null) {
                println("opens outside the app: ${started.intent}")
                outside += started
                continue
            }
            val caller = stack.last().pause()
            val screen = try {
                Robolectric.buildActivity(cls, started.intent).setup()
            } catch (e: RuntimeException) {
                // A library's screen (a sign-in provider's) that this host can't build: answered as another app's.
                println("can't be shown here: ${started.intent} ($e)")
                outside += started
                caller.resume()
                continue
            }
            stack += screen
            caller.stop()
            requests[activity] = started
            shadowOf(Looper.getMainLooper()).idle()
        }
        stack.filter { it !== stack.last() && it.get().isFinishing }.forEach { stack.remove(it.destroy()) }
        while (stack.size > 1 && activity.isFinishing) {
            val done = stack.removeAt(stack.size - 1).pause()
            val below = stack.last().restart()
            val request = requests.remove(done.get())
            if (request != null && request.requestCode >= 0) {
                shadowOf(below.get()).receiveResult(request.intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
            }
            below.resume().topActivityResumed(true)
            done.stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The user turns the phone: the screen is re-created in landscape, as it handles no configuration change itself. */
    fun rotate(): AppDriver {
        RuntimeEnvironment.setQualifiers("+land")
        stack.last().configurationChange(RuntimeEnvironment.getApplication().resources.configuration).visible()
        return settle()
    }

    /** The other app's answer to a request that left the app, as Android hands it back to the activity below. */
    fun answer(request: ShadowActivity.IntentForResult, resultCode: Int, data: Intent?): AppDriver {
        shadowOf(activity).receiveResult(request.intent, resultCode, data)
        return settle()
    }

    /** The current activity's windows, its own first, then the dialogs and popups over it. */
    fun roots(): List<View> {
        fun Context.owner(): Context = if (this is ContextWrapper && this !is Activity) baseContext.owner() else this
        val global = WindowManagerGlobal.getInstance()
        return listOf(activity.window.decorView) +
            global.viewRootNames.map { global.getRootView(it) }.filter { it !== activity.window.decorView && it.isShown && it.context.owner() === activity }
    }

    fun views(): List<View> = roots().flatMap { views(it) }

    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    private fun View.shown(): Boolean = isShown && width > 0 && height > 0

    fun texts(): List<String> =
        views().filter { it is TextView && it.shown() }.map { (it as TextView).text.toString().trim() }.filter { it.isNotEmpty() }

    /** Of the views that match, the last one a user sees now, else the last one a scroll can bring into view. */
    private fun List<View>.pick(): View? = lastOrNull { it.getGlobalVisibleRect(Rect()) } ?: lastOrNull()

    fun byText(text: String): View =
        views().filter { it.shown() && it is TextView && it.text.toString().trim().equals(text, ignoreCase = true) }.pick()
            ?: error("no view shows \"$text\" on ${activity.javaClass.simpleName}; texts: ${texts()}")

    fun byId(name: String): View {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return views().filter { it.shown() && it.id == id && id != 0 }.pick() ?: error("no view with id $name on screen")
    }

    /** The view with the id in the row of the text, such as the switch beside its label. */
    fun beside(name: String, text: String): View {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        var row = byText(text).parent as? ViewGroup
        while (row != null) {
            row.findViewById<View>(id)?.let { return it }
            row = row.parent as? ViewGroup
        }
        error("no view with id $name beside \"$text\"")
    }

    /**
     * A finger's tap on the view: brought into view first where a scrolling parent holds it (as a user's swipe
     * would), then pressed and lifted at the middle of its part on screen, so that the touch reaches whatever a
     * phone's would (a disabled view takes it and does nothing).
     */
    fun tap(view: View): AppDriver {
        val shown = bringIntoView(view)
        return touch(view, shown.exactCenterX(), shown.exactCenterY())
    }

    /**
     * A finger's tap on a phrase within a longer text, such as a link in a sentence. A test doing it runs with native
     * graphics, whose text measures find the link under the finger as a phone's do.
     */
    fun tapPhrase(phrase: String): AppDriver {
        val view = views().filter { it.shown() && it is TextView && it.text.contains(phrase) }.pick() as TextView?
            ?: error("no text holds \"$phrase\" on ${activity.javaClass.simpleName}; texts: ${texts()}")
        bringIntoView(view)
        val middle = view.text.indexOf(phrase) + phrase.length / 2
        val line = view.layout.getLineForOffset(middle)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return touch(view, at[0] + view.totalPaddingLeft - view.scrollX + view.layout.getPrimaryHorizontal(middle),
            at[1] + view.totalPaddingTop - view.scrollY + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f)
    }

    /** A finger's swipe across two thirds of the view: `left` shows what stands right of it (a pager's next page). */
    fun swipe(view: View, direction: String): AppDriver {
        val shown = bringIntoView(view)
        val (dx, dy) = when (direction) {
            "left" -> -1 to 0
            "right" -> 1 to 0
            "up" -> 0 to -1
            "down" -> 0 to 1
            else -> error("unknown direction: $direction")
        }
        val x = shown.exactCenterX() - dx * shown.width() / 3f
        val y = shown.exactCenterY() - dy * shown.height() / 3f
        return touch(view, x, y, (1..10).map { x + dx * shown.width() * 2 / 3f * it / 10 to y + dy * shown.height() * 2 / 3f * it / 10 })
    }

    /** Scrolls the view into view where a scrolling parent holds it, as a user's swipe would; its part on screen. */
    private fun bringIntoView(view: View): Rect {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Rect()
        check(view.isShown && view.getGlobalVisibleRect(shown) && uncovered(view, shown)) { "can't tap ${name(view)}: not on screen" }
        return shown
    }

    /**
     * Trims from the shown rect what a view with an opaque background, drawn after the view or one of its parents, lies over
     * across its whole width or height (a sheet or a bar over part of it): a finger aims at what can be seen.
     */
    private fun uncovered(view: View, shown: Rect): Boolean {
        var child = view
        while (child.parent is ViewGroup) {
            val parent = child.parent as ViewGroup
            for (i in parent.indexOfChild(child) + 1 until parent.childCount) {
                val over = parent.getChildAt(i)
                val r = Rect()
                if (over.background?.opacity != PixelFormat.OPAQUE || !over.isShown ||
                    !over.getGlobalVisibleRect(r) || !Rect.intersects(r, shown)) continue
                if (r.left <= shown.left && r.right >= shown.right) {
                    if (r.top <= shown.top) shown.top = minOf(r.bottom, shown.bottom) else shown.bottom = r.top
                } else if (r.top <= shown.top && r.bottom >= shown.bottom) {
                    if (r.left <= shown.left) shown.left = minOf(r.right, shown.right) else shown.right = r.left
                }
            }
            child = parent
        }
        return !shown.isEmpty
    }

    /**
     * A finger down at (x, y) in the view's window, moved through the points given 10 ms apart, then lifted. As on a
     * phone, the touch goes to the window on top that takes it there ([windowAt]), not to the view's own window.
     */
    private fun touch(view: View, x: Float, y: Float, moves: List<Pair<Float, Float>> = emptyList()): AppDriver {
        val at = place(view.rootView)
        val window = windowAt(at.left + x, at.top + y)
        val to = place(window)
        val down = SystemClock.uptimeMillis()
        val events = listOf(Triple(MotionEvent.ACTION_DOWN, x, y)) + moves.map { Triple(MotionEvent.ACTION_MOVE, it.first, it.second) } +
            Triple(MotionEvent.ACTION_UP, moves.lastOrNull()?.first ?: x, moves.lastOrNull()?.second ?: y)
        events.forEachIndexed { i, (action, ex, ey) ->
            val event = MotionEvent.obtain(down, down + 10L * i, action, ex + at.left - to.left, ey + at.top - to.top, 0)
            window.dispatchTouchEvent(event)
            event.recycle()
        }
        return settle()
    }

    private val View.flags get() = (layoutParams as? WindowManager.LayoutParams)?.flags ?: 0

    /**
     * The window that a touch at (x, y) on the screen reaches, as the system picks it: of the windows that take
     * touches (not a toast's or another FLAG_NOT_TOUCHABLE one), newest on top, the first that holds the point or is
     * modal (a dialog's: neither FLAG_NOT_TOUCH_MODAL nor FLAG_NOT_FOCUSABLE), which then gets the touch outside it
     * and handles it itself (a dialog cancelable on a touch outside closes). A non-modal popup lets it through.
     */
    private fun windowAt(x: Float, y: Float): View = roots().asReversed().first { w ->
        w.flags and FLAG_NOT_TOUCHABLE == 0 && (w.flags and (FLAG_NOT_TOUCH_MODAL or FLAG_NOT_FOCUSABLE) == 0 || place(w).contains(x.toInt(), y.toInt()))
    }

    /** Where a window lies on the screen: placed by its gravity and offsets, as the window manager does (Robolectric takes the offsets alone). */
    private fun place(w: View): Rect {
        val lp = w.layoutParams as WindowManager.LayoutParams
        val screen = activity.window.decorView
        return Rect().also { Gravity.apply(lp.gravity, w.width, w.height, Rect(0, 0, screen.width, screen.height), lp.x, lp.y, it) }
    }

    private fun name(v: View): String =
        (v as? TextView)?.text?.let { "\"$it\"" } ?: runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)

    fun type(id: String, text: String): AppDriver {
        (byId(id) as EditText).setText(text)
        return settle(500)
    }

    /** The back key, which goes to the window on top that takes keys: a dialog's or popup's closes it, else the activity's goes back. */
    fun back(): AppDriver {
        val window = roots().last { it.flags and FLAG_NOT_FOCUSABLE == 0 }
        if (window === activity.window.decorView) activity.onBackPressed()
        else for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        return settle()
    }

    fun fragments(): List<String> {
        fun walk(fm: FragmentManager): List<Fragment> = fm.fragments.filter { it.isVisible }.flatMap { listOf(it) + walk(it.childFragmentManager) }
        return (activity as? FragmentActivity)?.let { walk(it.supportFragmentManager).map { f -> f.javaClass.simpleName } } ?: emptyList()
    }

    /** The screen as a phone draws it: the activity's window, then the dialogs and popups over it. */
    private fun frame(): Bitmap {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        for (window in roots()) {
            val at = place(window)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        return bmp
    }

    fun screenshot(name: String): File {
        val bmp = frame()
        val file = File(shotDir, "%02d-%s.png".format(++shots, name.replace(Regex("[^A-Za-z0-9]+"), "_").take(40)))
        file.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The view tree with class, id, visibility and size: `dump` step, to find why a view is not shown. */
    fun dump(v: View = activity.window.decorView, depth: Int = 0): String {
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("#${v.id}") else ""
        val line = "  ".repeat(depth) + "${v.javaClass.simpleName} $id vis=${v.visibility} ${v.width}x${v.height}@${v.left},${v.top} a=${v.alpha}" +
            ((v as? TextView)?.let { " \"${it.text}\"" } ?: "")
        return if (v is ViewGroup) (listOf(line) + (0 until v.childCount).map { dump(v.getChildAt(it), depth + 1) }).joinToString("\n") else line
    }

    /** What is on screen: the activity, the visible fragments and the texts shown. */
    fun describe(): String =
        "activity: ${activity.javaClass.simpleName}\nfragments: ${fragments().joinToString()}\ntexts: ${texts().joinToString(" | ")}"

    /**
     * One step of a steps file: `tap <text>` (a whole text shown, else a phrase within one), `tap id:<id>`,
     * `tap id:<id> beside <text>`,
     * `swipe <id> left|right|up|down`, `type <id> <text>`, `back`, `wait <ms>`.
     */
    fun step(line: String): AppDriver {
        val (verb, arg) = line.trim().split(Regex("\\s+"), limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        return when (verb) {
            "tap" -> when {
                arg.startsWith("id:") && " beside " in arg -> arg.removePrefix("id:").split(" beside ", limit = 2).let { tap(beside(it[0], it[1])) }
                arg.startsWith("id:") -> tap(byId(arg.removePrefix("id:")))
                texts().any { it.equals(arg, ignoreCase = true) } -> tap(byText(arg))
                else -> tapPhrase(arg)
            }
            "swipe" -> arg.split(Regex("\\s+")).let { swipe(byId(it[0]), it[1]) }
            "type" -> arg.split(Regex("\\s+"), limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
            "back" -> back()
            "wait" -> settle(arg.toLongOrNull() ?: 1000)
            "dump" -> also { roots().forEach { println(dump(it)) } }
            else -> error("unknown step: $line")
        }
    }

    companion object {
        /** Starts the stand-in server on a free port and points the app's server setting at it. */
        fun startServer(): ShopServer = ShopServer.start(0).also {
            System.setProperty(ServerBaseConfigProviderImpl.SERVER_URL_PROPERTY, it.baseUrl())
        }

        /**
         * Ends the app's process between tests of one class, as a phone does before the next start: Robolectric
         * creates App again for each test, and App.onCreate starts Koin and the SDK's tracker, which live in statics.
         */
        fun endProcess() {
            GlobalContext.stopKoin()
            for (name in listOf("dispatcher", "autoTracker")) Tracker::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
