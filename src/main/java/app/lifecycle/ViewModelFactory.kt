/*
 * Singleton factory that ignores extras and builds every requested model by passing
 * l_2.K(modelClass) to a_2.t.
 */
package app.lifecycle

import androidx.lifecycle.k1_2
import androidx.lifecycle.n1_2
import androidx.lifecycle.viewmodel.CreationExtras

import fb.l_2

import io.sentry.config.a_2

import rg0.d_2

object ViewModelFactory : n1_2 {
    override fun <T : k1_2> create(modelClass: d_2<T>, extras: CreationExtras): T {
        return a_2.t(l_2.K(modelClass))
    }
}
