/*
 * Carries the signup email, agreement details, optional social login data and post-login
 * destination between Android components by writing them into a Parcel field by field, so the
 * creator must read them back in the same order.
 */
package com.valvotra.modivoapp.feature.signup.register

import android.os.Parcel
import android.os.Parcelable
import auth.Email
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import java.io.Serializable
import parcel.ParcelCreator

data class RegisterArgs(
    val email: Email,
    val agreementDetails: List<Serializable>,
    val socialArgs: RegisterSocialArgs?,
    val postLoginDestination: PostLoginDestination
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(email)
        // A size prefix tells the reader how many serializables follow, so an empty list writes
        // only 0.
        dest.writeInt(agreementDetails.size)
        for (serializable in agreementDetails) {
            dest.writeSerializable(serializable)
        }
        // A 0 or 1 flag marks whether social data follows, so null writes just 0 and no nested
        // fields.
        if (socialArgs == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            socialArgs.writeToParcel(dest, flags)
        }
        dest.writeParcelable(postLoginDestination, flags)
    }

    companion object {
        // Shared creator; the number selects the type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterArgs> = ParcelCreator(11)
    }
}
