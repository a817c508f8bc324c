package pl.valvotra.mobile.data.product

import android.os.Parcel

/**
 * Writes an int marker, 0 for a null value, else 1 followed by what the writer puts down; the
 * readers of this package read the marker back before the value.
 */
internal inline fun <T> Parcel.writeNullable(value: T?, writer: (Parcel, T) -> Unit) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writer(this, value)
    }
}
