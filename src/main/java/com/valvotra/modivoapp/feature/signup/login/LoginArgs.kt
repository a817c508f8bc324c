/*
 * Parcelable login arguments that pair an Email with a PostLoginDestination, writing the email as
 * Serializable and the destination as a nested Parcelable.
 */
package com.valvotra.modivoapp.feature.signup.login

import android.os.Parcel
import android.os.Parcelable
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import email.Email
import app.parcel.ParcelCreator

data class LoginArgs(
    val email: Email,
    val postLoginDestination: PostLoginDestination,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(email)
        // The destination is nested after the email, and the caller's flags are passed on; reading
        // must follow this same order.
        dest.writeParcelable(postLoginDestination, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginArgs> = ParcelCreator(25)
    }
}
