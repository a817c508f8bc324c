/*
 * Fetches ProductSelectSizeSharedViewModel through Koin's ViewModelCompat, scoped to the
 * Activity's ViewModelStore; the Activity must be a ViewModelStoreOwner, or the cast throws
 * ClassCastException.
 */
@file:JvmName("ProductSelectSizeSharedViewModelKt")

package pl.valvotra.mobile.ui.product.size.select

import android.app.Activity
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.compat.ViewModelCompat

fun Activity.getSharedViewModel(): ProductSelectSizeSharedViewModel {
    return ViewModelCompat.getViewModel(this as ViewModelStoreOwner, ProductSelectSizeSharedViewModel::class.java)
}
