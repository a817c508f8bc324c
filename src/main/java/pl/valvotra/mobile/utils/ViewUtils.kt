package pl.valvotra.mobile.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.getActivity
import com.garlaro.core.ui.utils.KeyboardUtil

object ViewUtils {

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /**
     * The height the system's resources give the navigation bar for the given orientation (whether
     * or not the screen shows one), 0 where the resource is missing.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getNavigationBarHeight(context: Context, orientation: Int): Int {
        val name = if (orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height" else "navigation_bar_height_landscape"
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * The space the navigation bar takes at the bottom of the window, 0 when the system has none;
     * the resource height only where the window has no insets yet.
     */
    fun getBottomInset(context: Context, orientation: Int): Int =
        context.getActivity()?.window?.decorView?.let { ViewCompat.getRootWindowInsets(it) }
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom
            ?: getNavigationBarHeight(context, orientation)

    fun hideKeyboard(context: Context?) {
        KeyboardUtil.hideKeyboard(context as? android.app.Activity)
    }

    /** Drops the images held in memory for the screen being left. */
    fun releaseResources(context: Context?) {
        context?.let { Glide.get(it).clearMemory() }
    }

    fun clearViews(context: Context?) = releaseResources(context)

    /**
     * The keyboard's action moves to the next field of the list; on the last one it closes the
     * keyboard.
     */
    fun setupKeyboardActions(fields: List<EditText>) {
        fields.forEachIndexed { index, field ->
            val next = fields.getOrNull(index + 1)
            field.imeOptions = if (next != null) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
            field.setOnEditorActionListener { view, _, _ ->
                if (next != null) {
                    next.requestFocus()
                } else {
                    view.clearFocus()
                    KeyboardUtil.hideKeyboard(view)
                }
                true
            }
        }
    }

    fun setupFieldFocusBehavior(fields: List<EditText>) = setupKeyboardActions(fields)
}
