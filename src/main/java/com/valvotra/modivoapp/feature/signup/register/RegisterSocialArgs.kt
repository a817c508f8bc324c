/*
 * Parcels a social login token and its type for signup: the token as a serializable, then the type
 * as a string.
 */
package com.valvotra.modivoapp.feature.signup.register

import android.os.Parcel
import android.os.Parcelable
import auth.SocialToken
import auth.SocialTokenType
import parcel.ParcelCreator

data class RegisterSocialArgs(
    val socialToken: SocialToken,
    val socialTokenType: SocialTokenType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(socialToken)
        // The type is stored by its enum name, so reading it back needs a constant with that same
        // name.
        dest.writeString(socialTokenType.name)
    }

    companion object {
        // Shared creator; the number selects the type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterSocialArgs> = ParcelCreator(12)
    }
}
