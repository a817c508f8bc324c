/*
 * Links MutableLiveData to views and observers: two-way Switch binding, a main-thread debounce of
 * changes, and re-sending the current value to observers.
 */
package com.garlaro.core.ui.ext

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.widget.Switch
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun MutableLiveData<Boolean>.bind(
    lifecycleOwner: LifecycleOwner,
    switch: Switch,
    onChecked: (isChecked: Boolean) -> Unit
) {
    observe(lifecycleOwner) {
        // Writing only differing values avoids setting the switch redundantly, which would fire
        // its listener and call onChecked.
        if (it != switch.isChecked) {
            switch.isChecked = it
        }
    }

    switch.setOnCheckedChangeListener { _, isChecked -> onChecked(isChecked) }
}

fun <T> MutableLiveData<T>.debounce(
    duration: Long = 1_000, beforeAction: (() -> Unit)? = null
)
        : MediatorLiveData<T> {
    val result = MediatorLiveData<T>()

    val handler = Handler(Looper.getMainLooper())

    val runnable = Runnable { result.value = value }

    result.addSource(this) {
        // Each change cancels the pending post, so the result emits only after the source stays
        // quiet for duration milliseconds.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
        beforeAction?.invoke()
    }

    return result
}

@SuppressLint("NullSafeMutableLiveData")
fun <T> MutableLiveData<T>.notifyObserver() {
    this.value = this.value
}
