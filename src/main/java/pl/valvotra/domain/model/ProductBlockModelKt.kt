@file:JvmName("ProductBlockModelKt")

package pl.valvotra.domain.model

import androidx.lifecycle.MutableLiveData

// True when there is no value, the result is a failure, or the item list is empty.
fun MutableLiveData<Result<ProductBlockModel>>.hasNoItems(): Boolean {
    // Null here means no value or a failed result, since getOrNull drops the failure.
    val isEmpty = value?.getOrNull()?.items?.isEmpty()
    return isEmpty == true || isEmpty == null
}
