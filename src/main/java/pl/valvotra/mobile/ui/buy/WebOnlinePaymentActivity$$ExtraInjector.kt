/*
 * Reads the four URL strings that WebOnlinePaymentActivity needs from a launch source through a
 * Dart.Finder and assigns them to the activity's fields. Every key is required. A missing extra
 * throws IllegalStateException at that point, so any fields assigned before it keep their new
 * values.
 */
package pl.valvotra.mobile.ui.buy

import com.f2prateek.dart.Dart

class `WebOnlinePaymentActivity$$ExtraInjector` {
    companion object {
        @JvmStatic
        fun inject(finder: Dart.Finder, target: WebOnlinePaymentActivity, source: Any) {
            // If the extra under a key is present but holds something other than a String, the
            // cast throws ClassCastException instead.
            target.paymentUrl = (finder.getExtra(source, "paymentUrl")
                    ?: throw IllegalStateException("Required extra with key 'paymentUrl' for field 'paymentUrl' was not found. If this extra is optional add '@Nullable' annotation.")) as String
            target.successUrlPrefix = (finder.getExtra(source, "successUrlPrefix")
                    ?: throw IllegalStateException("Required extra with key 'successUrlPrefix' for field 'successUrlPrefix' was not found. If this extra is optional add '@Nullable' annotation.")) as String
            target.successUrlPrefix2 = (finder.getExtra(source, "successUrlPrefix2")
                    ?: throw IllegalStateException("Required extra with key 'successUrlPrefix2' for field 'successUrlPrefix2' was not found. If this extra is optional add '@Nullable' annotation.")) as String
            target.failureUrlPrefix = (finder.getExtra(source, "failureUrlPrefix")
                    ?: throw IllegalStateException("Required extra with key 'failureUrlPrefix' for field 'failureUrlPrefix' was not found. If this extra is optional add '@Nullable' annotation.")) as String
        }
    }
}
