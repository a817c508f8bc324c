/*
 * Lists web stores and applies the one the user picks. initView sets up the list and starts
 * loadStores, and initListeners reacts to the view model's LiveData. A stores result either fills
 * the adapter or shows an error on the loading view, and a click on that view retries. A selected
 * locale publishes a fragment result with its country and reloads the main view model's current
 * store. It then applies the locale through Lingver, goes back, and posts the locale to the
 * activity-shared StoreChangeViewModel.
 */
package pl.valvotra.mobile.ui.store.selector

import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import com.yariksoffice.lingver.Lingver
import pl.valvotra.domain.model.StoreItem
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentStoreSelectorBinding
import pl.valvotra.mobile.ui.main.MainViewModelFactory
import pl.valvotra.mobile.ui.shared.decorator.VerticalSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.store.StoreChangeViewModel
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager

class StoreSelectorFragment : BaseFragment<StoreSelectorViewModel, FragmentStoreSelectorBinding>(
        clazz = StoreSelectorViewModel::class
) {

    private val adapter = BaseDelegationListAdapter()

    override fun initListeners() {

        model.stores.observe(viewLifecycleOwner) {
            val items = it.getOrNull()
            val error = it.exceptionOrNull()
            // On a failed Result the toggle is left on its loading side and only the loading view
            // shows the error.
            if (error == null) {
                binding.listToggleLoadingView.showToggleLayout()
                adapter.reloadedList = items
            } else {
                LoadingErrorManager.handleError(error, binding.loadingView)
            }

        }
        model.selectedLocale.observe(viewLifecycleOwner) {
            it?.let {
                setFragmentResult(
                        requestKey = "requestKeyStoreSelectionScreen",
                        result = bundleOf("bundleKeySelectedCountry" to it.country)
                )
                activity?.let { activity -> MainViewModelFactory.getMainViewModel(activity).loadCurrentWebStore() }
                // Captured first so the same activity is used after onBackPressed pops this
                // screen.
                val currentActivity: ComponentActivity? = activity
                // Runs before onBackPressed while the fragment is still attached, since
                // requireActivity throws otherwise.
                Lingver.getInstance().setLocale(requireActivity(), it)
                currentActivity?.onBackPressed()
                if (currentActivity != null) {
                    StoreChangeViewModel.obtain(currentActivity)?.postLocale(it)
                }
            }
        }
        model.webStoreUrl.observe(viewLifecycleOwner) {
            binding.loadingView.webStoreUrl = it
        }
        // Navigates back only when the event yields content.
        model.closeEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                navigateBack()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_store_selector

    override fun initView() {
        setupRecycler()

        binding.topToolbar.setOnBackIconListener {
            activity?.onBackPressed()
        }

        // The loading view is shown before the request so it covers the list until the first
        // result arrives.
        binding.listToggleLoadingView.showLoadingView()

        binding.loadingView.showBackIcon = false
        binding.loadingView.setOnClickListener {
            model.loadStores()
        }

        model.loadStores()
    }

    private fun setupRecycler() {
        val spaceHeight =
                resources.getDimension(R.dimen.store_list_item_spacing).toInt()
        binding.recyclerView.addItemDecoration(VerticalSpaceItemDecoration(spaceHeight))

        // A tap on a row forwards its item to selectStore.
        adapter.addDelegate(StoreDelegate { model.selectStore(it) })
        binding.recyclerView.adapter = adapter
    }

    companion object
}
