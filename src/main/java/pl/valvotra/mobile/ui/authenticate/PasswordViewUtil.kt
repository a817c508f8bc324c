/*
 * Colours three hint labels to show which password rules are met, choosing the met or not-met
 * colour resource by whether each label is in the given set.
 */
package pl.valvotra.mobile.ui.authenticate

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import pl.valvotra.mobile.R

object PasswordViewUtil {

    fun updatePasswordValidationHints(
        context: Context,
        validLabels: Set<PasswordValidationLabel>,
        hintPassword1: TextView,
        hintPassword2: TextView,
        hintPassword3: TextView
    ) {
        val validColor = ContextCompat.getColor(context, R.color.password_hint_met)
        val invalidColor = ContextCompat.getColor(context, R.color.password_hint_not_met)
        // Both colours are resolved once and shared by all three hints, and a label absent from
        // the set always shows the not-met colour.
        val toValidationColor: (Boolean) -> Int = { if (it) validColor else invalidColor }
        hintPassword1.setTextColor(validLabels.contains(PasswordValidationLabel.MIN_LENGTH).let(toValidationColor))
        hintPassword2.setTextColor(validLabels.contains(PasswordValidationLabel.LETTERS_SIZE).let(toValidationColor))
        hintPassword3.setTextColor(validLabels.contains(PasswordValidationLabel.DIGITS_OR_SPECIAL_CHARACTERS).let(toValidationColor))
    }

}
