/*
 * Bundles several unrelated callback interfaces into one class, with an integer type code that
 * selects what most methods do. Codes 0 to 10 unwrap one API wrapper type and pass its inner value
 * to ValueEncoder.encode. Codes 16 to 21 map doubles through sRGB transfer curves or BannerStyle
 * tables, 23 applies bounce easing, and 27 and 28 switch on reporting hooks. The Sentry callbacks
 * and the listener callbacks ignore the code. A code that a method does not handle falls to that
 * method's default branch.
 */
package app.api.converter

import com.valvotra.api.model.APIAgreementId
import com.valvotra.api.model.APIAnalyticsLabel
import com.valvotra.api.model.APICategoryName
import com.valvotra.api.model.APIColorHex
import com.valvotra.api.model.APICustomerId
import com.valvotra.api.model.APIFieldErrorExtraId
import com.valvotra.api.model.APILoyaltyCardNumber
import com.valvotra.api.model.APIMerchantId
import com.valvotra.api.model.APIOrderNumber
import com.valvotra.api.model.APIProductId
import com.valvotra.api.model.APIProductOfferId
import com.valvotra.api.model.APISsoToken
import com.ixlera.sdk.core.listeners.ActionListener
import com.ixlera.sdk.core.listeners.DataActionListener

import codec.ValueConverter
import codec.ValueEncoder

import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.d1_2
import io.sentry.e4
import io.sentry.p4_2

import safety.CrashGuard

import graphics.BannerStyle
import graphics.GetPaymentStatusContinuation

import pl.valvotra.modivoapp.App

import motion.ClearModivoClubAvailableFundsStatusUseCase

import sdk.AccountMenuData
import sdk.OfferSessionInfoHolder

import instrument.ReportDispatcher
import instrument.ReportType
import instrument.CallbackRegistry
import instrument.UpdateUserAddressContinuation

import monitoring.GiftCardEditViewModel
import monitoring.StackFrames

import app.telemetry.TelemetryDispatcher

/**
 * The type code is fixed at construction and read only by transform, applyEasing, setTracking and
 * convert.
 */
class AppInitializer(val type: Int) : ValueConverter, e4, ActionListener, DataActionListener,
    GetPaymentStatusContinuation, ClearModivoClubAvailableFundsStatusUseCase, p4_2,
    UpdateUserAddressContinuation {

    constructor(encoder: ValueEncoder, type: Int) : this(type)

    override fun transform(value: Double): Double {
        // In 16 and 17 the curve is applied to the magnitude and copySign restores the original
        // sign, so negative inputs mirror positive ones.
        when (type) {
            // Below the threshold the curve is linear: 0.001 gives 0.001 / 0.07739938 ≈ 0.0129,
            // and -0.001 gives about -0.0129.
            16 -> {
                // sRGB transfer: linear to encoded
                return Math.copySign(
                    if (Math.abs(value) >= 0.0031308049535603718) (Math.pow(
                        Math.abs(value),
                        0.4166666666666667
                    ) - 0.05213270142180095) / 0.9478672985781991 else Math.abs(value) / 0.07739938080495357,
                    value
                )
            }

            // Worked example: 0.5 is above 0.04045, so (0.9478673 × 0.5 + 0.0521327)^2.4 =
            // 0.52607^2.4 ≈ 0.214, and -0.5 yields about -0.214.
            17 -> {
                // sRGB transfer: encoded to linear
                return Math.copySign(
                    if (Math.abs(value) >= 0.04045) Math.pow(
                        0.9478672985781991 * Math.abs(value) + 0.05213270142180095,
                        2.4
                    ) else Math.abs(value) * 0.07739938080495357, value
                )
            }

            // Codes 18 and 19 use the BannerStyle.xs table through a forward call and an inverse
            // call, and 20 and 21 do the same with BannerStyle.ys.
            18 -> {
                return BannerStyle.interpolate(BannerStyle.xs, value)
            }

            19 -> {
                return BannerStyle.interpolateInverse(BannerStyle.xs, value)
            }

            20 -> {
                return BannerStyle.interpolateY(BannerStyle.ys, value)
            }

            21 -> {
                return BannerStyle.interpolateYInverse(BannerStyle.ys, value)
            }

            else -> {
                // Any other code, including the converter codes 0 to 10, returns the input
                // unchanged.
                return value
            }
        }
    }

    override fun applyEasing(f: Float): Float {
        when (type) {
            // Four parabolic arcs share the 7.5625 factor, and each later arc starts higher. For
            // example, f = 0.5 falls in the second arc: shifted ≈ -0.04545, 7.5625 × 0.002066 ≈
            // 0.015625, plus 0.75 gives 0.765625. The endpoints hold: f = 0 gives 0, and f = 1
            // gives 0.015625 + 0.984375 = 1.
            23 -> {
                // Bounce-out easing
                return if (f < 0.36363637f) {
                    7.5625f * f * f
                } else if (f < 0.72727275f) {
                    val shifted = f - 0.54545456f
                    7.5625f * shifted * shifted + 0.75f
                } else if (f < 0.90909094f) {
                    val shifted = f - 0.8181818f
                    7.5625f * shifted * shifted + 0.9375f
                } else {
                    val shifted = f - 0.95454544f
                    7.5625f * shifted * shifted + 0.984375f
                }
            }

            else -> {
                // Every other code returns f unchanged, which is linear timing.
                return f
            }
        }
    }

    /**
     * Both listener callbacks do nothing for every type code.
     */
    override fun onAction() {
    }

    override fun onDataAction(data: Any?) {
    }

    override fun h(scope: d1_2) {
        scope.c(null)
    }

    /**
     * The cast assumes Android options, so any other SentryOptions subclass throws
     * ClassCastException before the sample rates are set.
     */
    override fun b(options: SentryOptions) {
        (options as SentryAndroidOptions).apply {
            dsn = "https://YOUR_PUBLIC_KEY@YOUR_ORG_ID.ingest.us.sentry.io/YOUR_PROJECT_ID"
            val DEFAULT_INT = App.DEFAULT_INT
        }
        // Rates of 0.01 keep about one in a hundred transactions and one in a hundred error
        // events.
        options.setTracesSampleRate(0.01)
        options.setSampleRate(0.01)
    }

    override fun setTracking(bool: Boolean) {
        when(type) {
            27 -> {
                // The dispatchers are registered only when tracking is turned on and an offer
                // session is active. Passing false registers nothing, and nothing is unregistered
                // here.
                if (bool && OfferSessionInfoHolder.isActive()) {
                    // Dispatcher indices 0, 1 and 2 pair with crash, error and ANR reports in that
                    // order.
                    ReportDispatcher.register(
                        TelemetryDispatcher(
                            0
                        ), ReportType.CrashReport
                    )
                    ReportDispatcher.register(
                        TelemetryDispatcher(
                            1
                        ), ReportType.ErrorReport
                    )
                    ReportDispatcher.register(
                        TelemetryDispatcher(
                            2
                        ), ReportType.AnrReport
                    )
                }
            }
            28 -> {
                // The whole block is skipped while CrashGuard reports the StackFrames key as
                // blocked.
                if (bool && !CrashGuard.isBlocked(
                        StackFrames::class.java
                    )
                ) {
                    try {
                        CallbackRegistry.callbacks.add(
                            GiftCardEditViewModel()
                        )
                        // The flush runs after the add, so the new callback is already in the
                        // registry when it flushes. A throw from either step goes to CrashGuard
                        // under the same key and is not rethrown.
                        CallbackRegistry.flush()
                    } catch (th: Throwable) {
                        CrashGuard.report(
                            StackFrames::class.java,
                            th
                        )
                    }
                }
            }
            else -> {
                // For any other code, true sets the flag and false leaves it as it was, so this
                // method never resets it.
                if (bool) {
                    AccountMenuData.getTrackingEnabled = true
                }
            }
        }
    }

    /**
     * Each branch casts to one wrapper type and encodes its value field. A value of the wrong
     * type, or null, fails the cast and throws.
     */
    override fun convert(value: Any?): Any {
        when(type) {
            0 -> {
                return ValueEncoder.encode((value as APIAnalyticsLabel).value)
            }
            1 -> {
                return ValueEncoder.encode((value as APIColorHex).value)
            }
            2 -> {
                return ValueEncoder.encode((value as APIProductOfferId).value)
            }
            3 -> {
                return ValueEncoder.encode((value as APILoyaltyCardNumber).value)
            }
            4 -> {
                return ValueEncoder.encode((value as APICategoryName).value)
            }
            5 -> {
                return ValueEncoder.encode((value as APIOrderNumber).value)
            }
            6 -> {
                return ValueEncoder.encode((value as APIFieldErrorExtraId).value)
            }
            7 -> {
                return ValueEncoder.encode((value as APISsoToken).value)
            }
            8 -> {
                return ValueEncoder.encode((value as APICustomerId).value)
            }
            9 -> {
                return ValueEncoder.encode((value as APIAgreementId).value)
            }
            10 -> {
                return ValueEncoder.encode((value as APIProductId).value)
            }
            else -> {
                // Every code outside 0 to 10, including 16 to 28, is treated as a merchant id.
                return ValueEncoder.encode((value as APIMerchantId).value)
            }
        }
    }
}
