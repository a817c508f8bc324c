/*
 * Lists the loading failure kinds a screen can show, one for each ApiError, and makes them
 * Parcelable by writing the constant's name.
 */
package pl.valvotra.mobile.ui.widgets.loading

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.exceptions.ApiError

enum class LoadingError : Parcelable {
    CONNECTION_ERROR,
    SERVER_ERROR,
    UPDATE_ERROR,
    TECHNICAL_BREAK_ERROR;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoadingError> {
            // Reads the name back; a missing or unknown name makes the !! or valueOf throw.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<LoadingError>(size)
        }

        /**
         * Each ApiError case maps to the constant of the same name; with no else branch, this when
         * must stay exhaustive.
         */
        fun fromApiError(apiError: ApiError) = when (apiError) {
            ApiError.CONNECTION_ERROR -> LoadingError.CONNECTION_ERROR
            ApiError.SERVER_ERROR -> LoadingError.SERVER_ERROR
            ApiError.UPDATE_ERROR -> LoadingError.UPDATE_ERROR
            ApiError.TECHNICAL_BREAK_ERROR -> LoadingError.TECHNICAL_BREAK_ERROR
        }
    }
}
