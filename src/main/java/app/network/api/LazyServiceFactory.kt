/*
 * Acts as one shared zero-argument function that lazy delegates run to build or compute a value;
 * the integer kind chooses the work, and target is cast to the type that kind expects. Kinds 0 to
 * 4 ask an API provider's Retrofit object for a service interface, several kinds wrap a screen's
 * args as Koin parameters, and kind 25 decodes an image stream into a drawable with sampling,
 * density scaling and EXIF orientation. Only the callers keep each kind paired with the right
 * target type. A mismatched pair throws ClassCastException when invoke runs.
 */
package app.network.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import app.network.services.JApi
import app.network.services.KApi
import app.network.services.LApi
import app.network.services.MApi
import app.network.services.SearchApi
import app.onboarding2.OnboardingAppearanceStepScreen
import cart.CartNavigator
import cart.CartNavigatorBlock
import cartstate.CartState
import category.OnboardingCategoryStepScreen
import checkout.PaymentProvider
import coil.compose.AsyncImagePainter
import com.valvotra.modivoapp.feature.productlisting.common.FiltersScreenArgs
import onboarding.OnboardingConsentStepScreen
import coroutines.CompositeInput
import kotlin.coroutines.EmptyCoroutineContext
import app.onboarding.loginstep.OnboardingLoginStepScreen
import app.navigation3.MainNavigator
import notifications.EnableNotificationsScreen
import org.koin.core.parameter.parametersOf
import paymentmethod.OnlinePaymentMethod
import productscreen.ProductPageScreen
import app.onboarding.OnboardingSplashScreen
import viewmodel.StateViewModel
import viewstate.ViewState
import checkout.webview.WebViewPaymentScreen

// Shared initializer; [kind] selects what is produced from [target].
class LazyServiceFactory(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    /**
     * Each branch returns the value for its kind. Branches that run only for their side effects
     * return Unit or true, so the function keeps a single Any? result.
     */
    override fun invoke(): Any? = when (kind) {
        // Each provider wraps this call in a default synchronized lazy, so the service object is
        // built once per provider, on the first read of service.
        0 -> (target as JApiProvider).retrofitProvider.getRetrofit().b(JApi::class.java)
        1 -> (target as KApiProvider).retrofitProvider.getRetrofit().b(KApi::class.java)
        2 -> (target as LApiProvider).retrofitProvider.getRetrofit().b(LApi::class.java)
        3 -> (target as MApiProvider).retrofitProvider.getRetrofit().b(MApi::class.java)
        4 -> (target as TApiProvider).retrofitProvider.getRetrofit().b(SearchApi::class.java)
        // Kinds 5, 6, 12 to 14, 20 and 27 each wrap a screen's args as a single Koin parameter.
        5 -> parametersOf((target as OnboardingSplashScreen).args)
        6 -> parametersOf((target as EnableNotificationsScreen).args)
        7 -> s.d_2.l((target as fj0.d0_2).coroutineContext)
        8 -> {
            val e = target as s.e1_2
            val f = e.f
            // Stores the Number held in f.l into g as a Long, or 0 when f is null; a value that is
            // not a Number throws ClassCastException.
            e.g = if (f != null) (f.l.value as Number).toLong() else 0L
            Unit
        }
        9 -> (target as s.v1_2).b()
        10 -> {
            val i = target as s0.i_2
            i.D = null
            g2.g_2.m(i)
            g2.g_2.l(i)
            g2.g_2.k(i)
            true
        }
        // Works for any Number subtype; a value that is not a Number throws ClassCastException.
        11 -> ((target as n9.h).value as Number).toFloat()
        12 -> parametersOf((target as OnboardingAppearanceStepScreen).args)
        13 -> parametersOf((target as OnboardingCategoryStepScreen).args)
        14 -> parametersOf((target as ProductPageScreen).args)
        // Falls back to -1 when R returns null or its result casts to a null c0.t_2.
        15 -> (wf0.c0_2.R((target as c0.c0_2).h().k) as c0.t_2?)?.a ?: -1
        16 -> {
            (target as u.o_2).w_3.invoke()
            true
        }
        17 -> {
            val node = target as u.c2_2
            // When h returns null, both A and B become null; otherwise B is a new u.r_2 built from
            // fields a to d of the same config, so B follows A.
            val config = g2.g_2.h(node, u.r1_2.a) as u.s_2?
            node.A = config
            node.B = if (config != null) u.r_2(config.a, config.b, config.c, config.d) else null
            Unit
        }
        18 -> {
            val args = target as FiltersScreenArgs
            val appliedFilters = args.appliedFilters
            val userAppliedFilters = args.userAppliedFilters
            val currentSortOrderType = args.currentSortOrderType
            // Seeds with appliedFilters.hashCode() * 31 and passes it with userAppliedFilters and
            // 31 to d, then adds the sort order's hash. For example, if appliedFilters hashes to
            // 2, the seed is 62. Equal args give equal results.
            val hash = u1.b0_2.d(userAppliedFilters, appliedFilters.hashCode() * 31, 31)
            currentSortOrderType.hashCode() + hash
        }
        19 -> {
            val navigator = target as CartNavigator
            fj0.g0_2.w(EmptyCoroutineContext, CartNavigatorBlock(navigator, null)) as CartState
        }
        20 -> parametersOf((target as OnboardingConsentStepScreen).args)
        21 -> (target as w.k2_2).n
        22 -> ((target as AsyncImagePainter).n as androidx.compose.runtime.z2_2).value as f9.i_2
        23 -> (target as Iterable<*>).iterator()
        24 -> ij0.k1_2.b(((target as StateViewModel).state.value as ViewState).content)
        25 -> {
            // Reads the source three times: peek() for the bounds, peek() again for EXIF, then a
            // final full decode, which consumes the buffered source.
            val decoder = target as x8.d_2
            val options = BitmapFactory.Options()
            val requestOptions = decoder.b
            val source = decoder.a
            val safeSource = hn0.a0_2(source.c())
            val bufferedSource = rk.x_2.I(safeSource)
            // First pass reads only the bounds and mime type.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(yl0.g_2(bufferedSource.peek(), 1), null, options)
            // safeSource.c holds any failure captured while reading. It is checked after each read
            // so that a stored failure is rethrown instead of decoding on with incomplete options.
            val boundsError = safeSource.c as Exception?
            if (boundsError != null) {
                throw boundsError
            }
            // Must be reset before the final decode, or BitmapFactory would again fill in only the
            // bounds and return no bitmap.
            options.inJustDecodeBounds = false
            val outMimeType = options.outMimeType
            val policy = decoder.d
            val ordinal = policy.ordinal
            val exifData: x8.g_2
            // Policy ordinal 0 skips EXIF; ordinal 1 reads EXIF only for mime types in x8.k_2.a;
            // ordinal 2 always reads it.
            if (ordinal == 0) {
                exifData = x8.g_2.c
            } else if (ordinal == 1 && (outMimeType == null || !x8.k_2.a.contains(outMimeType))) {
                exifData = x8.g_2.c
            } else if (ordinal == 1 || ordinal == 2) {
                val exif = y4.g_2(x8.h(yl0.g_2(bufferedSource.peek(), 1)))
                val orientation = exif.c()
                // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. Orientations 3 and 4 need
                // 180°, 5 and 8 need 270°, and 6 and 7 need 90°; for example, orientation 7 gives
                // flipped plus 90°.
                val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val rotation = when (exif.c()) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                exifData = x8.g_2(isFlipped, rotation)
            } else {
                throw NoWhenBranchMatchedException()
            }
            val rotationDegrees = exifData.b
            val isFlipped = exifData.a
            val exifError = safeSource.c as Exception?
            if (exifError != null) {
                throw exifError
            }
            options.inMutable = false
            val colorSpace = requestOptions.c
            val context = requestOptions.a
            val size = requestOptions.d
            if (colorSpace != null) {
                options.inPreferredColorSpace = colorSpace
            }
            options.inPremultiplied = requestOptions.h
            var config = requestOptions.b
            // A pending flip or rotation is later drawn into a new bitmap through a Canvas, so a
            // null or HARDWARE config is replaced with ARGB_8888.
            if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // When g is set, ARGB_8888 JPEG decodes switch to RGB_565, which uses two bytes per
            // pixel instead of four.
            if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            val outConfig = options.outConfig
            // RGBA_F16 is kept when the image itself reports it, unless HARDWARE was chosen.
            options.inPreferredConfig =
                if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
            val metadata = source.a()
            // For x8.o_2 metadata with size equal to g9.h.c, sampling is skipped and the platform
            // scales from the density given by k() to the screen density.
            if (metadata is x8.o_2 && size == g9.h.c) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.k()
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                // Zero or negative bounds mean the bounds pass found no size, so the image is
                // decoded unsampled and unscaled.
                val outWidth = options.outWidth
                if (outWidth > 0) {
                    val outHeight = options.outHeight
                    if (outHeight > 0) {
                        // Width and height swap when the image is rotated by a quarter turn.
                        val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                        val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                        val scale = requestOptions.e
                        val original = g9.h.c
                        // With size equal to g9.h.c, the source size is kept, giving a sample of 1
                        // and a factor of 1; otherwise j9.f_2.d derives the target from size.a or
                        // size.b and scale.
                        val dstWidth = if (size == original) srcWidth else j9.f_2.d(size.a, scale)
                        val dstHeight = if (size == original) srcHeight else j9.f_2.d(size.b, scale)
                        // Example: a 4000x3000 source with a 1000x1000 target gives
                        // highestOneBit(4) = 4 and highestOneBit(3) = 2. Ordinal 0 takes the
                        // smaller value, 2, and ordinal 1 the larger, 4.
                        val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthSample, heightSample)
                            1 -> Math.max(widthSample, heightSample)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A target larger than the source makes the quotient 0, and
                        // highestOneBit(0) is 0, so the sample size is raised to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sample = sampleSize.toDouble()
                        // Continuing the example with sample 2, widthScale = 1000 / 2000 = 0.5 and
                        // heightScale = 1000 / 1500 ≈ 0.667. Ordinal 0 takes 0.667, so the sampled
                        // 2000x1500 becomes about 1333x1000.
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        var scaleFactor = when (scale.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // When f is set, the factor is capped at 1.0, so the sampled image is not
                        // scaled up.
                        if (requestOptions.f && scaleFactor > 1.0) {
                            scaleFactor = 1.0
                        }
                        val isOneToOne = scaleFactor == 1.0
                        options.inScaled = !isOneToOne
                        if (!isOneToOne) {
                            if (scaleFactor > 1.0) {
                                // BitmapFactory scales by inTargetDensity / inDensity. Putting
                                // Int.MAX_VALUE on one side keeps the ratio fine-grained; for
                                // example, a factor of 0.5 gives a target density of about
                                // 1073741823 over Int.MAX_VALUE.
                                options.inDensity = mg0.c_2.a(Int.MAX_VALUE / scaleFactor)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = mg0.c_2.a(Int.MAX_VALUE * scaleFactor)
                            }
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            }
            // use closes the buffered source after the full decode, including when decoding
            // throws.
            var bitmap = bufferedSource.use {
                BitmapFactory.decodeStream(yl0.g_2(it, 1), null, options)
            }
            val decodeError = safeSource.c as Exception?
            if (decodeError != null) {
                throw decodeError
            }
            if (bitmap == null) {
                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            }
            // Giving the bitmap the screen density lets the drawable draw it at its pixel size on
            // this display.
            bitmap.density = context.resources.displayMetrics.densityDpi
            // The flip is applied before the rotation, both about the centre. mapRect then finds
            // where the bounds land, and postTranslate moves them back to the origin: turning a
            // 400x300 bitmap by 90° about (200,150) lands at left 50 and top -50, so it is shifted
            // by (-50, 50).
            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(rect)
                if (rect.left != 0.0f || rect.top != 0.0f) {
                    matrix.postTranslate(-rect.left, -rect.top)
                }
                // A quarter turn swaps the output size, so 400x300 becomes 300x400.
                val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, x8.j_2.a)
                // The decoded bitmap is recycled once it has been drawn; only the transformed copy
                // is returned.
                bitmap.recycle()
                bitmap = transformed
            }
            val drawable = BitmapDrawable(context.resources, bitmap)
            // The flag is true when sampling or density scaling made the result differ in size
            // from the source.
            x8.f_2(drawable, options.inSampleSize > 1 || options.inScaled)
        }
        26 -> {
            (target as MainNavigator).perform()
            Unit
        }
        27 -> parametersOf((target as OnboardingLoginStepScreen).args)
        // Passes the CompositeInput itself as the Koin parameter, not its args.
        28 -> parametersOf(target as CompositeInput)
        else -> {
            // Every kind not matched above lands here. It yields the provider key of the selected
            // online payment method, or an empty result when the method is null or not an
            // OnlinePaymentMethod.
            val screen = target as WebViewPaymentScreen
            val method = screen.viewModel().state().paymentMethod() as? OnlinePaymentMethod
            var providerKey: String? = null
            if (method != null) {
                // Ordinals 0, 1 and 2 map to PayU, PayPal and PayPo in order, so reordering the
                // OnlinePaymentMethod entries changes the key, and any further entry throws
                // NoWhenBranchMatchedException.
                val provider = when (method.ordinal) {
                    0 -> PaymentProvider.PayU
                    1 -> PaymentProvider.PayPal
                    2 -> PaymentProvider.PayPo
                    else -> throw NoWhenBranchMatchedException()
                }
                providerKey = provider.key
            }
            providerKey ?: ""
        }
    }
}
