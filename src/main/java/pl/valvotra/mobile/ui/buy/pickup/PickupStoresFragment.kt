/*
 * Lists the pickup stores for one marketplace store and saves the one the user picks. initView
 * reads the navigation arguments, attaches the adapter with a click callback that calls
 * model.setPickupStore, and starts loadStores behind a loading view. initListeners watches
 * storesResult to fill the list or show an error with retry. It also watches setStoreResult, which
 * on success posts a cart-updated result and navigates back, and on failure shows an error dialog.
 */
package pl.valvotra.mobile.ui.buy.pickup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentPickupStoresBinding
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager

class PickupStoresFragment :
    BaseFragment<PickupStoresViewModel, FragmentPickupStoresBinding>(
        PickupStoresViewModel::class
    ) {

    val delegateAdapter = BaseDelegationListAdapter()

    override fun getLayoutId() = R.layout.fragment_pickup_stores

    override fun initView() {
        binding.topToolbar.setOnBackIconListener {
            navigateBack()
        }
        // With no arguments, no delegate is added, no adapter is attached and nothing loads.
        arguments?.let { extras ->
            val safeArgs = PickupStoresFragmentArgs.fromBundle(extras)
            delegateAdapter.addDelegate(PickupStoreDelegate { model.setPickupStore(it.id, safeArgs.storeId, safeArgs.methodId) })
            binding.recyclerView.adapter = delegateAdapter
            binding.toggleLoading.showLoadingView()
            model.loadStores(storeId = safeArgs.storeId)
            // Retry shows the loading view again and repeats the same load with the same storeId.
            binding.loadingView.onRetryClickListener = {
                binding.toggleLoading.showLoadingView()
                model.loadStores(storeId = safeArgs.storeId)
            }
        }
    }

    override fun initListeners() {
        model.storesResult.observe(
            viewLifecycleOwner,
            {
                // Both branches leave the loading state. Success swaps in the new rows, which may
                // also be the locked or unlocked copies the view model emits around a save.
                // Failure hands the error to the loading view.
                it.fold(
                    {
                        binding.toggleLoading.showToggleLayout()
                        delegateAdapter.setReloadedList(it)
                    },
                    {
                        binding.toggleLoading.showToggleLayout()
                        LoadingErrorManager.handleError(it, binding.loadingView)
                    }
                )
            }
        )
        // A result already held when the view is recreated was handled by the previous view.
        var skipHeldResult = model.setStoreResult.value != null
        // A new observer is first given any value LiveData already holds. The flag drops that one
        // emission so an old save does not navigate or show a dialog again.
        model.setStoreResult.observe(
            viewLifecycleOwner,
            {
                if (skipHeldResult) {
                    skipHeldResult = false
                    return@observe
                }
                if (it.isSuccess) {
                    // Tells the screen listening on this request key that the cart changed, then
                    // leaves this screen.
                    setFragmentResult(
                        requestKey = "requestKeyShippingScreen",
                        result =
                            bundleOf(
                                "bundleKeyCartUpdated" to true
                            )
                    )
                    navigateBack()
                } else {
                    // The view model has already unlocked the rows, so the user can pick again
                    // after closing the dialog.
                    MessageDialog.createNeutralDialog(true, activity, getString(R.string.common_error)).show(parentFragmentManager)
                }
            }
        )
    }
}
