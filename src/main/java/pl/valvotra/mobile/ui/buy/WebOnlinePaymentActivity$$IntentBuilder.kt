/*
 * Builds the Intent that starts WebOnlinePaymentActivity and makes callers supply its four URL
 * extras in a fixed order: failure prefix, payment URL, success prefix, then second success
 * prefix. Each step stores its value in one shared bundler and returns an inner class that exposes
 * only the next setter. Because of this, build can only be reached after all four values are set.
 */
package pl.valvotra.mobile.ui.buy

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `WebOnlinePaymentActivity$$IntentBuilder`(context: Context) {
    private val bundler = Bundler.create()
    private val intent = Intent(context, WebOnlinePaymentActivity::class.java)
    fun withFailureUrlPrefix(failureUrlPrefix: String?): AfterSettingFailureUrlPrefix {
        bundler.put("failureUrlPrefix", failureUrlPrefix)
        return AfterSettingFailureUrlPrefix()
    }

    inner class AfterSettingFailureUrlPrefix {
        fun withPaymentUrl(paymentUrl: String?): AfterSettingPaymentUrl {
            bundler.put("paymentUrl", paymentUrl)
            return AfterSettingPaymentUrl()
        }
    }

    inner class AfterSettingPaymentUrl {
        fun withSuccessUrlPrefix(successUrlPrefix: String?): AfterSettingSuccessUrlPrefix {
            bundler.put("successUrlPrefix", successUrlPrefix)
            return AfterSettingSuccessUrlPrefix()
        }
    }

    inner class AfterSettingSuccessUrlPrefix {
        fun withSuccessUrlPrefix2(successUrlPrefix2: String?): AllSet {
            bundler.put("successUrlPrefix2", successUrlPrefix2)
            return AllSet()
        }
    }

    inner class AllSet {
        fun build(): Intent {
            // build puts the extras onto the same Intent instance each time, so calling it more
            // than once returns that one object again.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
