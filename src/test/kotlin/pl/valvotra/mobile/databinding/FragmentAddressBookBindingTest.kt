/*
 * Inflates the address book's data-binding layout inside a real activity with the app's theme. It
 * binds an AddressBookViewModel whose three abstract operations do nothing, so only its LiveData
 * drives the views. Setting skeletonLoading to true and then false must swap the placeholder text
 * and the content frame between visible and gone.
 */
package pl.valvotra.mobile.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.ui.profile.address.addressbook.AddressBookViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentAddressBookBindingTest {

    @Test
    fun theInflatedBindingShowsTheSkeletonWhileItsViewModelLoadsAndTheContentAfter() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The wrapper makes the layout's theme attributes resolve against the app's theme instead
        // of the activity's default one.
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        val binding = DataBindingUtil.inflate<FragmentAddressBookBinding>(inflater, R.layout.fragment_address_book, null, false)
        // contentFrame is read through FragmentAddressBookBindingImpl rather than through the
        // FragmentAddressBookBinding type.
        val contentFrame = (binding as FragmentAddressBookBindingImpl).contentFrame
        val viewModel = object : AddressBookViewModel() {
            override fun loadAddresses() {}
            override fun deleteAddress(address: Address) {}
            override fun setDefaultAddress(addressId: Int, defaultSetting: AddressDefaultSetting) {}
        }
        // Without a lifecycle owner the binding does not observe LiveData, so the later change to
        // skeletonLoading would not reach the views.
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel

        viewModel.skeletonLoading.value = true
        // Applies the new value at once instead of on the next frame, so the assertions see it.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.placeholderText.visibility)
        assertEquals(View.GONE, contentFrame.visibility)

        // The binding observes the LiveData: a new value rebinds the views.
        viewModel.skeletonLoading.value = false
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.placeholderText.visibility)
        assertEquals(View.VISIBLE, contentFrame.visibility)
    }
}
