/*
 * Shows the user's address book. The addresses marked as billing and shipping defaults appear as
 * formatted text in the header and footer, and the addresses with no default setting fill a
 * recycler list. Every state change arrives through the ViewModel's LiveData, observed in
 * initListeners, while initView starts the first load. Tapping a list item opens an action dialog,
 * and tapping the header or footer buttons opens a selector dialog. Both either call back into the
 * ViewModel to change defaults or delete, or navigate to the add/edit address screen. Failed
 * updates and removals become an error dialog through errorMessage and showError.
 */
package pl.valvotra.mobile.ui.profile.address.addressbook

import android.view.View
import androidx.lifecycle.observe
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.domain.model.AddressDefaultSetting.BILLING
import pl.valvotra.domain.model.AddressDefaultSetting.SHIPPING
import pl.valvotra.domain.model.AddressModel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.databinding.FragmentAddressBookBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.profile.addaddress.AddAddressFragmentArgs
import pl.valvotra.mobile.ui.profile.addaddress.ChangeAddressType
import pl.valvotra.mobile.ui.profile.addaddress.DefaultSettingType
import pl.valvotra.mobile.ui.profile.addaddress.EditAddressModel
import pl.valvotra.mobile.ui.profile.address.addressselector.AddressSelectorDialog
import pl.valvotra.mobile.ui.profile.address.addressselector.AddressSelectorDialogBuilder
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager

class AddressBookFragment :
    BaseFragment<AddressBookViewModel, FragmentAddressBookBinding>(AddressBookViewModel::class) {

    /**
     * One adapter is used across reloads: initRecycler registers its delegate, and showAddresses
     * replaces its contents on every addresses emission.
     */
    private val addressAdapter = BaseDelegationListAdapter()

    override fun getLayoutId() = R.layout.fragment_address_book

    override fun initListeners() {
        // The observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and re-added with the latest values when the view is recreated.
        model.webStoreUrl.observe(viewLifecycleOwner) { applyWebStoreUrl(it) }
        model.showError.observe(viewLifecycleOwner) { showErrorDialog(it) }
        model.loading.observe(viewLifecycleOwner) { toggleSkeleton(it) }
        model.addressesLoadResult.observe(viewLifecycleOwner) { handleLoadError(it) }
        model.updateResult.observe(viewLifecycleOwner) { handleUpdateResult(it) }
        model.removeResult.observe(viewLifecycleOwner) { handleRemoveResult(it) }
        model.addresses.observe(viewLifecycleOwner) { showAddresses(it) }
    }

    override fun initView() {
        binding.viewModel = model

        initRecycler()
        initClickListeners()

        // The loading view is shown before the request so the screen starts in the loading state;
        // toggleSkeleton or handleLoadError switch back to the content layout.
        binding.toggleLoadingView.showLoadingView()
        model.loadAddresses()
        // Retry repeats the same load, and its results return through the same observers.
        binding.loadingView.onRetryClickListener = {
            model.loadAddresses()
        }
    }

    private fun initClickListeners() {
        with(binding) {
            topToolbar.setOnBackIconListener {
                navigateBack()
            }
            actionButton.setOnClickListener { onAddClick(it) }
            titleText.setOnClickListener { onBillingClick(it) }
            subtitleText.setOnClickListener { onShippingClick(it) }
        }
    }

    private fun showAddresses(list: List<AddressModel>) {
        // find returns the first match, so if several addresses carry BILLING, only the first one
        // is shown in the header.
        val billingAddress = list.find { it.defaultSettings.contains(BILLING) }
        val shippingAddress = list.find { it.defaultSettings.contains(SHIPPING) }

        // With no default, the header shows the empty-address text; with one, it shows the
        // formatted address and the change label.
        if (billingAddress == null) {
            binding.headerText.setText(getString(R.string.empty_address))
            binding.titleText.setText(getString(R.string.profile_address_book_billing_button))
        } else {
            binding.headerText.setText(billingAddress.format())
            binding.titleText.setText(getString(R.string.profile_address_book_change_button))
        }

        if (shippingAddress == null) {
            binding.footerText.setText(getString(R.string.empty_address))
            binding.subtitleText.setText(getString(R.string.profile_address_book_billing_button))
        } else {
            binding.footerText.setText(shippingAddress.format())
            binding.subtitleText.setText(getString(R.string.profile_address_book_change_button))
        }
        // Only addresses with no default setting at all go to the list. For example, with A
        // billing, B shipping and C plain, the list shows just C, and the footer layout is hidden
        // when nothing remains.
        val defaultAddresses = list.filter { it.defaultSettings.isEmpty() }

        if (defaultAddresses.isEmpty()) {
            binding.footerLayout.gone()
        } else {
            binding.footerLayout.visible()
        }

        addressAdapter.setReloadedList(defaultAddresses.map { Address.fromAddressModel(it) })
    }

    private fun showErrorDialog(show: Boolean) {
        if (show) {
            fragmentManager?.let {
                // A missing errorMessage gives the dialog an empty text rather than failing.
                MessageDialog.createNeutralDialog(true, activity, model.errorMessage.value ?: "")
                    .show(it)
            }
            // Resetting to false stops the last true value from being redelivered when observers
            // are re-attached, which would show the dialog again; the false emission itself does
            // nothing.
            model.showError.value = false
        }
    }

    private fun toggleSkeleton(show: Boolean) {
        if (show) {
            binding.toggleLoadingView.showLoadingView()
        } else {
            binding.toggleLoadingView.showToggleLayout()
        }
    }

    private fun handleLoadError(result: Result<Any?>) {
        // The content layout is shown for both outcomes; only a failure also hands the throwable
        // to LoadingErrorManager to render in loadingView.
        binding.toggleLoadingView.showToggleLayout()
        result.exceptionOrNull()?.let { throwable ->
            LoadingErrorManager.handleError(throwable, binding.loadingView)
        }
    }

    private fun handleUpdateResult(update: Result<Unit>) {
        if (update.isFailure) {
            // errorMessage must be set before showError, because the showError observer reads
            // errorMessage.value synchronously when it runs.
            model.errorMessage.value = getString(R.string.change_address_default_error)
            model.showError.value = true
        }
    }

    private fun handleRemoveResult(remove: Result<Unit>) {
        if (remove.isFailure) {
            model.errorMessage.value = getString(R.string.remove_address_error)
            model.showError.value = true
        }
    }

    private fun initRecycler() {
        binding.addressList.setAdapter(addressAdapter)
        addressAdapter.addDelegate(
            AddressBookDelegate { address: Address, phoneLabel: String ->
                val isBillingEnabled = !address.defaultSettings.contains(BILLING)
                val isShippingEnabled = !address.defaultSettings.contains(SHIPPING)
                AddressActionDialogBuilder(
                    address.id,
                    isBillingEnabled,
                    isShippingEnabled
                ).build().apply {
                    setOnClickListener(object : AddressActionDialog.OnClickListener {
                        override fun onSetTransportDefault() {
                            model.setDefaultAddress(address.id, SHIPPING)
                        }

                        // Editing passes no default setting and false, and uses the id supplied by
                        // the dialog rather than the captured address.
                        override fun onSelectAddress(addressId: Int) {
                            BaseNavigator.navigateWithAction(
                                activity,
                                R.id.addAddressFragment,
                                AddAddressFragmentArgs.Builder(
                                    DefaultSettingType(null),
                                    false,
                                    EditAddressModel(ChangeAddressType.EDIT, addressId)
                                ).build().toBundle()
                            )
                        }

                        override fun onSetBillingDefault() {
                            model.setDefaultAddress(address.id, BILLING)
                        }

                        override fun onRemoveAddress() {
                            model.deleteAddress(address)
                        }
                    })
                }.show(fragmentManager!!, null)
            }
        )
    }

    private fun showAddressSelector(defaultSetting: AddressDefaultSetting) {
        // Uses the last loaded list; before any load it is null, so the dialog gets an empty list
        // and no selected address.
        val addresses = model.addresses.value
        val defaultAddress = addresses?.find { it.defaultSettings.contains(defaultSetting) }
        val notDefaultAddress = addresses?.filter { !it.defaultSettings.contains(defaultSetting) }
        val title = getString(R.string.address_selector_default_transport)

        showSelectorDialog(
            title,
            notDefaultAddress.orEmpty(),
            defaultAddress,
            object : AddressSelectorDialog.OnClickListener {
                // Cancelling from the selector opens the add-address screen preset with this
                // default setting and true.
                override fun onCancel() {
                    BaseNavigator.navigateWithAction(
                        activity,
                        R.id.addAddressFragment,
                        AddAddressFragmentArgs.Builder(
                            DefaultSettingType(defaultSetting),
                            true,
                            EditAddressModel(ChangeAddressType.ADD)
                        ).build().toBundle()
                    )
                }

                override fun onAddressSelected(address: Address) {
                    model.setDefaultAddress(address.id, defaultSetting)
                }
            }
        )
    }

    private fun showSelectorDialog(
        title: String,
        addresses: List<AddressModel>,
        selected: AddressModel?,
        listener: AddressSelectorDialog.OnClickListener
    ) {
        // The current default goes first and is marked as selected, followed by all other
        // addresses. For example, default A with others B and C gives [A, B, C] with A selected.
        val addressesToDisplay = mutableListOf<Address>()
        if (selected != null) {
            addressesToDisplay.add(Address.fromAddressModel(selected))
        }
        addressesToDisplay.addAll(addresses.map { Address.fromAddressModel(it) })
        val addressSelectorDialogBuilder = AddressSelectorDialogBuilder(
            AddressSelectorDialog.ListOfAddresses(addressesToDisplay),
            title
        )
        selected?.let {
            addressSelectorDialogBuilder.withSelectedAddress(Address.fromAddressModel(it))
        }
        addressSelectorDialogBuilder.build().apply {
            setListener(listener)
        }.show(fragmentManager!!, null)
    }

    private fun applyWebStoreUrl(url: String?) {
        binding.loadingView.webStoreUrl = url
    }

    /**
     * A plain add: no preset default setting and false, unlike the selector's cancel path.
     */
    private fun onAddClick(view: View) {
        BaseNavigator.navigateWithAction(
            activity,
            R.id.addAddressFragment,
            AddAddressFragmentArgs.Builder(
                DefaultSettingType(null),
                false,
                EditAddressModel(ChangeAddressType.ADD)
            ).build().toBundle()
        )
    }

    private fun onBillingClick(view: View) {
        showAddressSelector(BILLING)
    }

    private fun onShippingClick(view: View) {
        showAddressSelector(SHIPPING)
    }
}
