/*
 * Chooses between the add and edit submit paths; it is Parcelable so it can be put in a Bundle.
 */
package pl.valvotra.mobile.ui.profile.addaddress

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ChangeAddressType : Parcelable {
    ADD, EDIT;
}
