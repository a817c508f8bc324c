/*
 * Wraps a ResolvableApiException in a plain holder object so it can be passed along as a value.
 */
package location

import android.annotation.SuppressLint
import com.google.android.gms.common.api.ResolvableApiException

@SuppressLint("RestrictedApi")
class ResolvableExceptionHolder(
    val exception: ResolvableApiException
) {

}
