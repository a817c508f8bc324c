/*
 * Holds a six-character code field that reports the code through a callback and marks its state
 * with an end icon. An input filter caps the length at six, so a code is valid only when the field
 * is full. On each edit the watcher passes the code to the callback once it is complete, or null
 * otherwise. It also chooses the end icon and clears any shown error. Losing focus with an
 * incomplete code shows an error, and tapping the end icon clears an incomplete code.
 */
package pl.valvotra.mobile.ui.widgets

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import kotlin.jvm.JvmOverloads
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetBlikInputBinding

class BlikInputView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle, defStyleRes), LifecycleObserver {

    /**
     * No-op until `setOnCodeChanged` replaces it; it is called on every edit, so the same value
     * may arrive more than once.
     */
    private var onCodeChanged: (String?) -> Unit = {}

    val binding = WidgetBlikInputBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        binding.codeInput.filters = arrayOf(InputFilter.LengthFilter(6))
        binding.codeInputLayout.setEndIconOnClickListener {
            // With a full code the icon is the valid mark and tapping it does nothing; with a
            // partial code the tap clears the field.
            if(!isValidCode(binding.codeInput.text.toString())) {
                binding.codeInput.text?.clear()
            }
        }
        binding.codeInput.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                // An empty field also counts as invalid here, so leaving it blank shows the error.
                binding.codeInputLayout.error = if(!isValidCode(binding.codeInput.text.toString())) context.getString(R.string.blik_code_invalid) else null
            }
        }
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val code = binding.codeInput.text.toString()
                // Example: "12345" gives the clear icon and null, "123456" gives the valid icon
                // and passes "123456", and "" removes the icon and passes null.
                val endIcon = when {
                    isValidCode(code) -> {
                        onCodeChanged(code)
                        R.drawable.blik_code_valid
                    }
                    code.isNotEmpty() -> {
                        onCodeChanged(null)
                        R.drawable.blik_code_clear
                    }
                    else -> {
                        onCodeChanged(null)
                        null
                    }
                }?.let {
                    ContextCompat.getDrawable(context, it)
                }

                binding.codeInputLayout.endIconDrawable = endIcon
                // Any edit removes an error shown on focus loss, so the error reappears only when
                // focus is lost again.
                if(binding.codeInputLayout.error?.isNotEmpty() == true) {
                    binding.codeInputLayout.error = null
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Null counts as an empty string, so it is invalid.
     */
    private fun isValidCode(code: String?) = (code?: "").length == 6

    fun setOnCodeChanged(onChanged: (String?) -> Unit) {
        onCodeChanged = onChanged
    }
}
