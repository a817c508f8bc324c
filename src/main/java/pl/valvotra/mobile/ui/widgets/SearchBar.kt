/*
 * Wraps a search input with barcode, microphone and camera icons, lets layout attributes choose
 * which of them show, and exposes the text to two-way data binding. The two binding adapters push
 * text in only when it differs and report user edits back through a text watcher. setOnClick turns
 * the whole bar into a button: the input stops taking focus, taps on it or on the root go to
 * onTextClick, and each icon has its own callback. A Koin-registered
 * SearchBarMicrophoneVisibilityProvider is looked up during init, so one must be registered before
 * the view is inflated.
 */
package pl.valvotra.mobile.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import icepick.Icepick
import org.koin.core.context.GlobalContext
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetSearchBarBinding

class SearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
) {
    val binding = WidgetSearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    interface OnClickListener {
        fun onCameraClick()
        fun onMicrophoneClick()
        fun onTextClick()
        fun onBarCodeClick()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("android:text")
        fun setTextIfChanged(view: SearchBar?, text: String?) {
            // Skipping equal text stops a loop: setText would fire afterTextChanged, which reports
            // the change back and would set the same text again. A null view compares as null
            // rather than false, so nothing is done.
            if (view?.isTextEqual(text) == false) {
                view.setText(text)
            }
        }

        @JvmStatic
        @BindingAdapter("android:textAttrChanged")
        fun textAttrChanged(view: SearchBar, listener: InverseBindingListener?) {
            // With a null listener no watcher is added; otherwise only afterTextChanged reports,
            // once per edit.
            listener?.let {
                view.binding.searchInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(editable: Editable) {
                        listener.onChange()
                    }
                })
            }
        }
    }

    init {
        // Each listed attribute defaults to false, so when any attributes are given the four views
        // are hidden unless set true; with no attributes the inflated layout's visibility stays as
        // it is.
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SearchBar, 0, 0)
            array.applyVisibilityAttr(
                index = R.styleable.SearchBar_showActionContainer,
                view = binding.searchContainer,
            )
            array.applyVisibilityAttr(
                index = R.styleable.SearchBar_showBarCodeIcon,
                view = binding.searchIcon,
            )
            array.applyVisibilityAttr(
                index = R.styleable.SearchBar_showMicrophoneIcon,
                view = binding.micIcon,
            )
            array.applyVisibilityAttr(
                index = R.styleable.SearchBar_showCameraIcon,
                view = binding.filterIcon,
            )

            // Recycled only after all reads, since a TypedArray must not be used once it is
            // returned.
            array.recycle()
        }

        // The microphone icon is hidden whenever the provider returns true
        if (GlobalContext.get().get<SearchBarMicrophoneVisibilityProvider>().isMicrophoneVisible()) {
            binding.micIcon.gone()
        }
    }

    fun setMicrophoneVisible(isVisible: Boolean) {
        binding.micIcon.setVisibility(if (isVisible) VISIBLE else GONE)
    }

    fun setOnClick(listener: OnClickListener) {
        binding.apply {
            searchIcon.setOnClickListener {
                listener.onBarCodeClick()
            }

            micIcon.setOnClickListener {
                listener.onMicrophoneClick()
            }

            filterIcon.setOnClickListener {
                listener.onCameraClick()
            }

            // Made non-focusable so a tap never places the cursor in the field and is delivered to
            // the click listener instead.
            searchInput.isFocusable = false

            searchInput.setOnClickListener {
                listener.onTextClick()
            }

            root.setOnClickListener {
                listener.onTextClick()
            }
        }
    }

    private fun TypedArray.applyVisibilityAttr(
        index: Int,
        view: View,
    ) {
        getBoolean(index, false).let {
            if (it) {
                view.visible()
            } else {
                view.gone()
            }
        }
    }

    fun isTextEqual(text: String?): Boolean = binding.searchInput.text.toString() == text

    /**
     * Icepick wraps the superclass state together with this view's saved fields, and the restore
     * method unwraps it before passing it to the superclass.
     */
    public override fun onSaveInstanceState(): Parcelable? = Icepick.saveInstanceState(this, super.onSaveInstanceState())

    public override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state))
    }

    fun getText(): String = binding.searchInput.text.toString()

    fun hasTextFocus() = binding.searchInput.hasFocus()

    fun setText(text: String?) {
        binding.searchInput.setText(text)
    }
}
