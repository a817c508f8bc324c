/*
 * Turns raw values from checkout UI callbacks into intents and forwards them to one callback. The
 * integer chosen at construction decides which conversion every invocation applies. Most branches
 * cast the argument to the expected type, wrap it in an intent and return Unit. A few pass the
 * value on unchanged, and the address form branches tag the text with an AddressField. A value of
 * the wrong type makes the cast throw before the callback runs.
 */
package app.checkout2

import android.webkit.WebView
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusState
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.checkout.common.KlarnaCategoriesNavResult
import com.valvotra.modivoapp.feature.checkout.common.PaymentCardDataNavResult
import com.valvotra.thesign.resources.Label
import app.checkout.state.CartOrFocus
import app.checkout.payment.OnKlarnaCategoriesReceived
import app.checkout.payment.OnPaymentCardDataReceived
import app.checkout3.OpenDeliveryMethods
import app.checkout3.OnSelectAnotherDeliveryPoint
import app.codeinput.OnCodeDone
import app.codeinput.OnCodeEntered
import app.inputfield.OnInputFocusChanged
import app.inputfield.OnInputValueChanged
import app.intent.handlers.OnInputTextChanged
import app.intent.handlers.OnKeyboardDone
import app.sellevel.OnLinkClick
import app.pairselection.OnPairChanged
import app.pairselection.OnPairSelected
import app.selector.ValueSelector
import app.snackbar.SnackbarErrors
import app.telmevel.OnServiceLinkClicked
import app.password.PasswordInputFocusChanged
import app.password.OnPasswordInputTextChanged
import app.password.OnRepeatedPasswordInputTextChanged
import smscode.OnInputCodeChanged
import app.util3.AddressField
import address.postcode.form.FieldChangedIntent
import pl.valvotra.modivoapp.R
import kotlin.Unit

/**
 * Maps a UI callback value to an intent and passes it to [callback]; [ordinal] selects the mapping.
 */
class EventForwarder(val ordinal: Int, val callback: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    /**
     * The selector is not stored, so this always builds the ordinal 21 forwarder.
     */
    constructor(selector: ValueSelector, callback: Function1<Any?, Any?>) : this(21, callback)

    /**
     * The flag is ignored, so this builds the ordinal 16 forwarder, which turns throwables into
     * snackbar errors.
     */
    constructor(flag: Boolean, callback: Function1<Any?, Any?>) : this(16, callback)

    override fun invoke(p1: Any?): Any? = when (ordinal) {
        0 -> {
            callback(OpenDeliveryMethods(p1 as CartOrFocus))
            Unit
        }
        1 -> {
            callback(OnSelectAnotherDeliveryPoint(p1 as CartOrFocus))
            Unit
        }
        2 -> {
            // The cast only checks the type. The intent that is sent is a fixed object that
            // carries no data.
            p1 as KeyboardActionScope
            callback(OnKeyboardDone)
            Unit
        }
        3 -> {
            callback(OnInputTextChanged(p1 as String))
            Unit
        }
        4 -> {
            // The WebView is passed on without an intent wrapper, as are the values in branches
            // 17, 18 and 22.
            callback(p1 as WebView)
            Unit
        }
        5 -> {
            // Only the focus flag is forwarded. The rest of the FocusState is dropped.
            callback(OnInputFocusChanged((p1 as FocusState).isFocused))
            Unit
        }
        6 -> {
            callback(OnInputValueChanged(p1 as String))
            Unit
        }
        7 -> {
            callback(OnLinkClick(p1 as String))
            Unit
        }
        8 -> {
            val result = p1 as NavigationResult
            // Both safe casts are tried separately. Data that matches neither type forwards
            // nothing, and data that matches one type forwards exactly one intent.
            val cardResult = result.data as? PaymentCardDataNavResult
            if (cardResult != null) {
                callback(OnPaymentCardDataReceived(cardResult.cardData))
            }
            val klarnaResult = result.data as? KlarnaCategoriesNavResult
            if (klarnaResult != null) {
                callback(OnKlarnaCategoriesReceived(klarnaResult.categories))
            }
            Unit
        }
        9 -> {
            callback(OnInputCodeChanged(p1 as String))
            Unit
        }
        10 -> {
            callback(PasswordInputFocusChanged((p1 as FocusState).isFocused))
            Unit
        }
        11 -> {
            callback(OnPasswordInputTextChanged(p1 as String))
            Unit
        }
        12 -> {
            callback(OnRepeatedPasswordInputTextChanged(p1 as String))
            Unit
        }
        13 -> {
            callback(OnServiceLinkClicked(p1 as String))
            Unit
        }
        14 -> {
            callback(OnPairSelected(p1 as Pair<*, *>))
            Unit
        }
        15 -> {
            callback(OnPairChanged(p1 as Pair<*, *>))
            Unit
        }
        16 -> {
            // The throwable becomes a snackbar error whose label comes from the add-to-favorites
            // error string.
            callback(SnackbarErrors.fromThrowable(p1 as Throwable, Label.fromResource(R.string.snackbar_error_add_to_favorites)))
            Unit
        }
        17 -> {
            callback(p1 as CartOrFocus)
            Unit
        }
        18 -> {
            callback(p1 as CartOrFocus)
            Unit
        }
        19 -> {
            p1 as KeyboardActionScope
            callback(OnCodeDone)
            Unit
        }
        20 -> {
            val code = p1 as String
            callback(OnCodeEntered(code))
            // Unlike the other branches, this one returns the entered code itself rather than
            // Unit.
            code
        }
        21 -> {
            // The value is only checked, nothing is forwarded.
            p1 as Int
            Unit
        }
        22 -> {
            callback(p1 as Boolean)
            Unit
        }
        23 -> {
            // Branches 23 to 28 and the else branch differ only in which AddressField the text is
            // tagged with.
            callback(FieldChangedIntent(AddressField.FIRST_NAME, p1 as String))
            Unit
        }
        24 -> {
            callback(FieldChangedIntent(AddressField.LAST_NAME, p1 as String))
            Unit
        }
        25 -> {
            callback(FieldChangedIntent(AddressField.PHONE_NUMBER, p1 as String))
            Unit
        }
        26 -> {
            callback(FieldChangedIntent(AddressField.STREET, p1 as String))
            Unit
        }
        27 -> {
            callback(FieldChangedIntent(AddressField.BUILDING_NUMBER, p1 as String))
            Unit
        }
        28 -> {
            callback(FieldChangedIntent(AddressField.LOCAL_NUMBER, p1 as String))
            Unit
        }
        else -> {
            // Every ordinal outside 0 to 28, negative ones included, lands here and is treated as
            // a country change.
            callback(FieldChangedIntent(AddressField.COUNTRY, p1 as String))
            Unit
        }
    }
}
