/*
 * Supplies the lifecycle owner composition local, reflectively taking the platform's
 * getLocalLifecycleOwner when possible and otherwise creating a new local whose default comes from
 * n1_2(20).
 */
package app.ui.compose4

import app.callbacks.n1_2

import androidx.compose.runtime.l3_2
import androidx.compose.runtime.v1_2
import androidx.lifecycle.w_2

import app.kotlin.support.d_2

/**
 * Any reflection failure, such as a missing class or method, also falls back.
 */
val LocalLifecycleOwner: v1_2<w_2> = runCatching {
    val classLoader = w_2::class.java.classLoader!!
    val method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        .getMethod("getLocalLifecycleOwner")
    // An annotated getter is not used; the fallback below is taken instead
    if (method.annotations.any { it is d_2 }) {
        null
    } else {
        method.invoke(null) as? v1_2<w_2>
    }
}.getOrNull() ?: l3_2(n1_2(20) as () -> w_2)
