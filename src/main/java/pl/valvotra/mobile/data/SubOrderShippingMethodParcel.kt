/*
 * Holds one shipping method (name, code, image, address, price and currency) and carries it
 * between Android components as a Parcelable. Equality and hashing cover all six fields.
 * writeToParcel and the private Parcel constructor must list the fields in the same order, and
 * CREATOR is how the platform reaches that constructor.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class SubOrderShippingMethodParcel constructor(
    val name: String,
    val code: String,
    val image: String,
    val address: String,
    val price: BigDecimal,
    val currency: String
) :
    Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubOrderShippingMethodParcel) return false

        if (name != other.name) return false
        if (code != other.code) return false
        if (image != other.image) return false
        if (address != other.address) return false
        // BigDecimal.equals also compares scale, so prices of 5.0 and 5.00 make two otherwise
        // identical methods unequal.
        if (price != other.price) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubOrderShippingMethodParcel(" +
            "name=$name, " +
            "code=$code, " +
            "image=$image, " +
            "address=$address, " +
            "price=$price, " +
            "currency=$currency" +
            ")"
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Each !! throws if a string
     * slot holds null. Price comes back through Java serialization, not as text.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(image)
        dest.writeString(address)
        dest.writeSerializable(price)
        dest.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubOrderShippingMethodParcel> {
            override fun createFromParcel(parcel: Parcel) =
                SubOrderShippingMethodParcel(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SubOrderShippingMethodParcel?>(size)
        }
    }
}
