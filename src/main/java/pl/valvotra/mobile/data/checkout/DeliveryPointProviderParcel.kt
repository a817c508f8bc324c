/*
 * Mirrors the domain DeliveryPointProvider as a Parcelable enum. It converts both ways with
 * exhaustive when expressions and parcels only the constant's name.
 */
package pl.valvotra.mobile.data.checkout

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider

enum class DeliveryPointProviderParcel : Parcelable {
    INPOST,
    DPD,
    SPEEDY,
    ZASILKOVNA,
    EASYBOX,
    FOXPOST;

    /**
     * Maps each constant to the domain constant of the same name. The when is exhaustive, so
     * adding a constant here without a branch fails to compile.
     */
    fun fromParcel(): DeliveryPointProvider {
        return when (this) {
            INPOST -> DeliveryPointProvider.INPOST
            DPD -> DeliveryPointProvider.DPD
            SPEEDY -> DeliveryPointProvider.SPEEDY
            ZASILKOVNA -> DeliveryPointProvider.ZASILKOVNA
            EASYBOX -> DeliveryPointProvider.EASYBOX
            FOXPOST -> DeliveryPointProvider.FOXPOST
        }
    }

    companion object {
        /**
         * Inverse of fromParcel and exhaustive over the domain enum, so a new domain provider
         * needs a matching constant here; e.g. DeliveryPointProvider.DPD gives DPD, and
         * DPD.fromParcel() gives DeliveryPointProvider.DPD again.
         */
        fun fromDeliveryPointProvider(deliveryPointProvider: DeliveryPointProvider): DeliveryPointProviderParcel {
            return when (deliveryPointProvider) {
                DeliveryPointProvider.INPOST -> INPOST
                DeliveryPointProvider.DPD -> DPD
                DeliveryPointProvider.EASYBOX -> EASYBOX
                DeliveryPointProvider.FOXPOST -> FOXPOST
                DeliveryPointProvider.SPEEDY -> SPEEDY
                DeliveryPointProvider.ZASILKOVNA -> ZASILKOVNA
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryPointProviderParcel> {
            override fun createFromParcel(parcel: Parcel): DeliveryPointProviderParcel {
                // Reads back the name written by writeToParcel; valueOf throws if the string names
                // no constant and !! throws on null, so renaming a constant breaks parcels written
                // under the old name.
                return DeliveryPointProviderParcel.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DeliveryPointProviderParcel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
