/*
 * Declares account operations as RxJava Single or Completable results: orders and their details,
 * user and club data, addresses, personal data, Ixlera notifications, activation, password reset
 * and phone validation. None of the reads take a user id.
 */
package pl.valvotra.domain.repository.api

import io.reactivex.Completable
import io.reactivex.Single
import java.util.EnumSet
import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.domain.model.AddressForm
import pl.valvotra.domain.model.AddressModel
import pl.valvotra.domain.model.UserDetails
import pl.valvotra.domain.model.ValidatePhoneResult
import pl.valvotra.domain.model.club.UserClubData
import pl.valvotra.domain.model.order.Order
import pl.valvotra.domain.model.order.OrderDetails

interface ProfileApiRepository {

    fun getOrders(): Single<List<Order>>

    fun getUserDetails(): Single<UserDetails>

    fun getClubData(): Single<UserClubData>

    fun getAddresses(): Single<List<AddressModel>>

    /**
     * defaultSetting is a nullable EnumSet, so several AddressDefaultSetting values or none can be
     * passed at once; updateAddressDefaultSetting takes a single value.
     */
    fun addAddress(
        addressForm: AddressForm,
        setAsDefault: Boolean,
        defaultSetting: EnumSet<AddressDefaultSetting>?
    ): Completable

    /**
     * Addresses are identified by an Int id here and in the delete and default-setting calls,
     * while orders use a String orderNumber.
     */
    fun updateAddress(
        addressId: Int,
        addressForm: AddressForm
    ): Completable

    fun deleteAddress(addressId: Int): Completable

    fun updateAddressDefaultSetting(addressId: Int, defaultSetting: AddressDefaultSetting): Completable

    fun updatePersonalData(firstName: String, lastName: String, currentPassword: String, email: String): Completable

    fun getOrderDetails(orderNumber: String): Single<OrderDetails>

    /**
     * messageServiceIdToken defaults to null and can be left out.
     */
    fun enableIxleraNotifications(enabled: Boolean, messageServiceIdToken: String? = null): Completable

    fun isAccountActivated(): Single<Boolean>

    fun resendActivationEmail(email: String): Completable

    fun requestPasswordReset(email: String): Completable

    /**
     * Needs customerId along with the token, while resetPassword takes only the token and the new
     * password.
     */
    fun verifyResetToken(customerId: Int, resetPasswordToken: String): Completable

    fun resetPassword(resetToken: String, newPassword: String): Completable

    fun validatePhone(phone: String): Single<ValidatePhoneResult>
}
