/*
 * An empty view model that only gives the regulation screen its BaseViewModel type.
 */
package pl.valvotra.mobile.ui.banner.marketingbanner.listing.regulation

import com.garlaro.core.ui.BaseViewModel

class BannerRegulationViewModel : BaseViewModel()
