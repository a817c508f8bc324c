package app.flow

import club.SubscriptionPurchaseOffer
import com.valvotra.modivoapp.lib.feature.flags.model.Feature
import kotlinx.coroutines.CoroutineScope

/**
 * Puts the formatted phone number and, when the gold feature is on,
 * the subscription offer of the user into the screen state.
 */
internal class SmsCodeInfoLoader(
	private val viewModel: SmsCodeViewModel,
	) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val user = viewModel.getUser()
		val stateFlow = viewModel.state
		// The prefix sits in brackets before the number, for example prefix 48 and number
		// 600100200 give "(48) 600100200".
		val phone = "(%s) %s".format(user.phonePrefix, viewModel.args.phoneNumber)
		val goldEnabled = isGoldEnabled()
		val subscription = user.subscription
		val userId = user.id
		// The state written back is copied from the current value at the moment of the write,
		// so changes made to it while the feature check runs are kept. The offer stays null when
		// the gold feature is off or the user has no subscription.
		stateFlow.value = stateFlow.value.copy(
			messagePhone = phone,
			subscriptionOffer = if (!goldEnabled || subscription == null) null else SubscriptionPurchaseOffer(userId, subscription),
		)
	}

	private suspend fun isGoldEnabled(): Boolean {
		return viewModel.isFeatureEnabled(Feature.JalreNoGold)
	}
}
