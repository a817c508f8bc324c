/*
 * Adapts a navigation result callback into a screen action. On each call it casts the incoming
 * result to the type that the branch chosen by forwardFunction expects, wraps it in the matching
 * action object and passes that action to onResult. The instance is itself a (T) -> Unit, so it
 * can be handed to any code that expects a plain result callback. The selector is fixed when the
 * instance is built, so each instance produces one kind of action. The exception is branch 5,
 * which picks among filter actions by the result's runtime type.
 */
package checkout.addressform

import app.analytics.event.OnboardingChangeCountryData
import app.checkout.addressform.DeliveryAddressFormComponentCall
import onboarding.country.CountryListItemClick
import app.ui.screens.CreateUserAddressContinuation
import app.ui.screens.OnAggregatedFilterChanged
import app.ui.screens.OnCategoriesFilterChanged
import app.ui.screens.OnColorFilterChanged
import app.ui.screens.OnDradaVanChanged
import app.ui.screens.OnRangeFilterChanged
import app.ui.screens.SetCheckoutAddressContinuation
import app.ui.screens.OnFilterOptionChanged
import app.devicesync.OnSearchValueChanged
import app.checkout.instorepoints.OnPointSelected
import app.productgallery.OnProductImageSelected
import app.productgallery.OnProductSizeSelected
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.productlisting.colorFilter.ColorFilterScreenNavResults
import com.valvotra.modivoapp.feature.productlisting.filter.navResults.AggregatedFilterScreenNavResult
import com.valvotra.modivoapp.feature.productlisting.filter.navResults.CategoriesFilterScreenNavResult
import com.valvotra.modivoapp.feature.productlisting.filter.navResults.FilterScreenNavResult
import com.valvotra.modivoapp.feature.productlisting.filter.navResults.DradaVanScreenNavResult
import com.valvotra.modivoapp.feature.productlisting.filter.navResults.RangeFilterScreenNavResult
import country.cells.CellCountryData
import filters.FilterOption
import instore.InstorePointViewEntity
import search.SearchValue
import tracking.AnalyticsTracker

// forwardFunction selects which kind of result is wrapped into an action and passed to onResult.
class NavResultHandler<T>(
    private val forwardFunction: Int,
    private val onResult: (T) -> Unit
) : Function1<T, Unit> {
    /**
     * The action built in each branch is cast to T before forwarding, so onResult receives the
     * action object, not the raw result. Because generics are erased, that cast does not check the
     * type at this point.
     */
    override fun invoke(result: T) {
        when (forwardFunction) {
            // Each branch casts result with a plain as. A result of the wrong type for the chosen
            // selector therefore throws ClassCastException instead of being skipped.
            0 -> {
                onResult.invoke(
                    DeliveryAddressFormComponentCall(
                        result as FormIntent
                    ) as T
                )
            }

            // This branch reports the chosen market country code to analytics before forwarding
            // CountryListItemClick, so the event is already sent even if onResult then throws.
            1 -> {
                val cellData = result as CellCountryData
                AnalyticsTracker.track(
                    OnboardingChangeCountryData(
                        marketCountry = cellData.marketDetails.country.code
                    )
                )
                onResult.invoke(
                    CountryListItemClick(
                        country = cellData
                    ) as T
                )
            }

            // Branches 2 and 3 accept any Pair, whatever its element types, and differ only in
            // which continuation action wraps it.
            2 -> {
                onResult.invoke(
                    CreateUserAddressContinuation(
                        result as Pair<*, *>
                    ) as T
                )
            }

            3 -> {
                onResult.invoke(
                    SetCheckoutAddressContinuation(
                        result as Pair<*, *>
                    ) as T
                )
            }

            4 -> {
                onResult.invoke(
                    OnFilterOptionChanged(
                        result as FilterOption
                    ) as T
                )
            }

            5 -> {
                // The outer result must be a NavigationResult, but its inner result is cast with
                // as?. A null or non-filter payload becomes null, falls to else and forwards
                // nothing.
                when (val filter =
                    (result as NavigationResult).result as? FilterScreenNavResult) {
                    is DradaVanScreenNavResult -> {
                        // Each recognised filter result type maps to its own change action that
                        // carries the result's appliedFilter. For example, a
                        // RangeFilterScreenNavResult becomes OnRangeFilterChanged(appliedFilter).
                        onResult.invoke(
                            OnDradaVanChanged(
                                filter.appliedFilter
                            ) as T
                        )
                    }

                    is CategoriesFilterScreenNavResult -> {
                        onResult.invoke(
                            OnCategoriesFilterChanged(
                                filter.appliedFilter
                            ) as T
                        )
                    }

                    is RangeFilterScreenNavResult -> {
                        onResult.invoke(
                            OnRangeFilterChanged(
                                filter.appliedFilter
                            ) as T
                        )
                    }

                    is AggregatedFilterScreenNavResult -> {
                        onResult.invoke(
                            OnAggregatedFilterChanged(
                                filter.appliedFilter
                            ) as T
                        )
                    }

                    is ColorFilterScreenNavResults -> {
                        onResult.invoke(
                            OnColorFilterChanged(
                                filter.appliedFilter
                            ) as T
                        )
                    }

                    else -> Unit
                }
            }

            6 -> {
                onResult.invoke(
                    OnSearchValueChanged(
                        result as SearchValue
                    ) as T
                )
            }

            7 -> {
                onResult.invoke(
                    OnPointSelected(
                        result as InstorePointViewEntity
                    ) as T
                )
            }

            // Branch 8 and the fallback both cast result to Int.
            8 -> {
                onResult.invoke(
                    OnProductImageSelected(
                        result as Int
                    ) as T
                )
            }

            else -> {
                // Every selector not matched above, including negatives and any value above 8,
                // lands here. It is read as a product size selection and still needs an Int
                // result.
                onResult.invoke(
                    OnProductSizeSelected(
                        result as Int
                    ) as T
                )
            }
        }
    }
}
