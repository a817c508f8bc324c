/*
 * Wraps an EventValue so it can travel in a Parcel, storing only its constant name and restoring
 * it by name lookup.
 */
package pl.valvotra.mobile.analytics

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.analytics.data.EventValue

data class EventValueParcel(val eventValue: EventValue) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventValue.name)
    }

    companion object CREATOR : Parcelable.Creator<EventValueParcel> {
        override fun createFromParcel(parcel: Parcel): EventValueParcel {
            // A missing string fails the non-null assertion, and a name not present in EventValue
            // makes valueOf throw.
            return EventValueParcel(EventValue.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<EventValueParcel?> {
            return arrayOfNulls(size)
        }
    }
}
