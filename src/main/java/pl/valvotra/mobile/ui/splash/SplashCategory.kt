/*
 * Two splash gender choices, passed between components as a Parcelable that stores only the enum
 * name. An extension maps each choice to the domain GenderCategory.
 */
package pl.valvotra.mobile.ui.splash

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.model.GenderCategory

enum class SplashCategory : Parcelable {
    WOMAN, MAN;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SplashCategory> {
        override fun createFromParcel(parcel: Parcel): SplashCategory {
            // A null string fails the !! check, and a name not among the constants makes valueOf
            // throw.
            return SplashCategory.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SplashCategory?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * The when has no else branch, so a new constant fails to compile until it gets a mapping here.
 */
val SplashCategory.genderCategory: GenderCategory
    get() {
        return when (this) {
            SplashCategory.WOMAN -> GenderCategory.WOMAN
            SplashCategory.MAN -> GenderCategory.MAN
        }
    }
