/*
 * Decides where the favourites entry leads. It shows a loading state and asks the view model
 * whether the user is logged in. When logged in it opens the favourite products, otherwise the
 * login screen. The login result returns through onActivityResult, which either checks again or
 * leaves the screen. loggedState is the link between the check and the observer that navigates.
 */
package pl.valvotra.mobile.ui.favourites.viewResolver

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.OwnStylizationModel
import pl.valvotra.mobile.databinding.FragmentViewResolverBinding
import pl.valvotra.mobile.databinding.FragmentWishlistProductsListBinding
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment

class ViewResolverFragment : BaseFragment<ViewResolverViewModel, FragmentViewResolverBinding>(ViewResolverViewModel::class) {

    /**
     * Null when the fragment has no arguments; passed unchanged to the favourite products screen.
     */
    private var ownStylizationModel: OwnStylizationModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_view_resolver

    override fun initView() {
        FragmentWishlistProductsListBinding.inflate(LayoutInflater.from(context), binding.rootLayout, true).apply {
            binding.toggleLoadingView.attachToggleLayout(constraintLayout).showLoadingView()
        }

        arguments?.let {
            ownStylizationModel = ViewResolverFragmentArgs.fromBundle(it).ownStylizationModel
        }

        model.checkUserLogged()
    }

    override fun initListeners() {
        model.loggedState.observe(viewLifecycleOwner) { logged ->
            logged?.also { isLogged ->
                binding.toggleLoadingView.showToggleLayout()
                when (isLogged) {
                    true -> BaseNavigator.showFavouriteProducts(activity, false, ownStylizationModel)
                    false -> ActivityNavigator.openLogin(this, EventValue.WISHLIST, true)
                }
                // Clearing the value stops LiveData from replaying the last answer and navigating
                // again when the view is recreated. The null this delivers is skipped by the check
                // above.
                model.loggedState.value = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1000) {
            when (resultCode) {
                // RESULT_OK or a result of 1 checks login again, which moves on if login
                // succeeded; any other result code leaves this screen.
                Activity.RESULT_OK, 1 -> model.checkUserLogged()
                else -> BaseNavigator.clearScreenshotAndPop(activity)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
