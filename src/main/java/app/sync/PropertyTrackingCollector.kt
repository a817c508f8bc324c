/*
 * Wraps a suspend lambda as a FlowCollector and provides one ready-made sink per tracked property,
 * which the sync classes hand to the flows they collect. Each sink maps the received value to a
 * property value and passes it to ProductLabels.noOpTracker.setUserProperty, tagged with an
 * ErrorCategory. The sinks are companion singletons that keep no state of their own, so several
 * collections can reuse the same instance.
 */
package app.sync

import app.config.AppConfiguration
import app.productsizes.ErrorCategory
import app.productsizes.ProductLabels
import app.productsizes.UserProperty
import app.user.UserDetails
import kotlinx.coroutines.flow.FlowCollector
import app.club.ClubTypes
import java.util.Locale

internal class PropertyTrackingCollector<T>(
    private val consume: suspend (T) -> Unit,
) : FlowCollector<T> {

    /**
     * Forwards each value directly to consume without filtering, so an exception thrown by consume
     * propagates into the collecting flow.
     */
    override suspend fun emit(value: T) {
        consume(value)
    }

    companion object {

        /**
         * Sends two properties per emission, and a null UserDetails sends null for both the user
         * id and the club membership.
         */
        val userIdSink: PropertyTrackingCollector<UserDetails?> =
            PropertyTrackingCollector { state ->
                ProductLabels.noOpTracker.setUserProperty(
                    UserProperty(
                        errorCategory = ErrorCategory.USER_ID,
                        value = state?.account?.id,
                    ),
                )
                // The club type is mapped through ClubTypes::trackingName only when it is present.
                // A missing club or type sends null.
                ProductLabels.noOpTracker.setUserProperty(
                    UserProperty(
                        errorCategory = ErrorCategory.CLUB_MEMBER,
                        value = state?.club?.type?.let(ClubTypes::trackingName),
                    ),
                )
            }

        /**
         * Sends null for the market code when the configuration or its market is null.
         */
        val marketSink: PropertyTrackingCollector<AppConfiguration?> =
            PropertyTrackingCollector { state ->
                ProductLabels.noOpTracker.setUserProperty(
                    UserProperty(errorCategory = ErrorCategory.MARKET, value = state?.market?.code),
                )
            }

        /**
         * Only the count is reported, so a set of three ids becomes "3".
         */
        val favouritesSink: PropertyTrackingCollector<Set<String>> =
            PropertyTrackingCollector { state ->
                ProductLabels.noOpTracker.setUserProperty(
                    UserProperty(
                        errorCategory = ErrorCategory.FAVOURITES_ITEMS,
                        value = state.size.toString(),
                    ),
                )
            }

        /**
         * The cart count is sent as its decimal string, so 0 becomes "0".
         */
        val cartSink: PropertyTrackingCollector<Int> =
            PropertyTrackingCollector { state ->
                ProductLabels.noOpTracker.setUserProperty(
                    UserProperty(
                        errorCategory = ErrorCategory.CART_ITEMS,
                        value = state.toString(),
                    ),
                )
            }

        val instanceIdSink: PropertyTrackingCollector<String> =
            PropertyTrackingCollector { id ->
                ProductLabels.noOpTracker.setUserProperty(
                    UserProperty(errorCategory = ErrorCategory.INSTANCE_ID, value = id),
                )
            }

        /**
         * Locale.US keeps the decimal separator a dot on every device, and the value is always
         * given two decimals: 3.5f becomes "3.50" and 1234.5f becomes "1234.50", with no grouping
         * separator.
         */
        val cashbackSink: PropertyTrackingCollector<Float> =
            PropertyTrackingCollector { amount ->
                ProductLabels.noOpTracker.setUserProperty(
                    UserProperty(
                        errorCategory = ErrorCategory.CASHBACK,
                        value = String.format(Locale.US, "%.2f", amount),
                    ),
                )
            }
    }
}
