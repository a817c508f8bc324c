/*
 * Runs AddAddressUseCase over an ApiRepository built with java.lang.reflect.Proxy, which answers
 * only phone validation, the address list and the add, and records each add's arguments. A failed
 * phone check must add nothing. The first address, added while the list is empty, must become the
 * default for both billing and shipping.
 */
package pl.valvotra.domain.usecase.address

import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.util.EnumSet
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.valvotra.domain.model.AddAddressResult
import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.domain.model.AddressForm
import pl.valvotra.domain.model.ValidatePhoneErrorType
import pl.valvotra.domain.model.ValidatePhoneResult
import pl.valvotra.domain.repository.api.ApiRepository

class AddAddressUseCaseTest {

    private val form = AddressForm("Home", false, "Jan", "Nowak", "12", "5", "", "00-001", "Warszawa", "Polna", "", "")
    /**
     * The arguments of each addAddress call, in order; JUnit 4 makes a new test instance per test
     * method, so the list starts empty every time.
     */
    private val added = mutableListOf<List<Any?>>()

    /** An ApiRepository answering only the calls the use case makes. */
    private fun api(phoneValid: Boolean) = Proxy.newProxyInstance(
        ApiRepository::class.java.classLoader, arrayOf(ApiRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "validatePhone" -> Single.just(ValidatePhoneResult(phoneValid, ValidatePhoneErrorType.TOO_SHORT))
            "getAddresses" -> Single.just(emptyList<Any>())
            "addAddress" -> Completable.fromAction { added += args.toList() }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ApiRepository

    @Test
    fun anInvalidPhoneStopsTheAddressBeingAdded() {
        val result = AddAddressUseCase(api(phoneValid = false))
            .addAddress(form, false, null, validatePhone = true).blockingGet()

        // The validation's error type is passed through into the result, and the add is never
        // reached.
        assertEquals(AddAddressResult(false, false, ValidatePhoneErrorType.TOO_SHORT), result)
        assertEquals(0, added.size)
    }

    @Test
    fun theFirstAddressBecomesTheDefaultForBillingAndShipping() {
        val result = AddAddressUseCase(api(phoneValid = true))
            .addAddress(form, false, null, validatePhone = true).blockingGet()

        assertEquals(AddAddressResult(true, true, null), result)
        assertEquals(listOf(form, true, EnumSet.of(AddressDefaultSetting.BILLING, AddressDefaultSetting.SHIPPING)), added.single())
    }
}
