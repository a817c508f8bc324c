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
		// The state is read once and written back with copy, so changes made to it between this
		// read and the write are lost.
		val state = viewModel.state.value
		// The prefix sits in brackets before the number, for example prefix 48 and number
		// 600100200 give "(48) 600100200".
		val phone = "(%s) %s".format(user.phonePrefix, viewModel.args.phoneNumber)
		val goldEnabled = isGoldEnabled()
		val subscription = user.subscription
		val userId = user.id
		// The offer stays null when the gold feature is off or the user has no subscription.
		stateFlow.value = state.copy(
			messagePhone = phone,
			subscriptionOffer = if (!goldEnabled || subscription == null) null else SubscriptionPurchaseOffer(userId, subscription),
		)
	}

	private suspend fun isGoldEnabled(): Boolean {
		return viewModel.isFeatureEnabled(Feature.JalreNoGold)
	}
}
