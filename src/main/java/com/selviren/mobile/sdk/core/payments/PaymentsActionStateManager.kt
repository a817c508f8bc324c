/*
 * Keeps a state for each payments action, starting every PaymentsActions value at IDLE, and
 * reaches its controller as parent component only through a weak reference.
 */
package com.selviren.mobile.sdk.core.payments

import com.selviren.mobile.sdk.core.constants.PaymentsActions
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Class responsible for managing state of actions in the PaymentsSDK.
 */
internal class PaymentsActionStateManager(controller: PaymentSDKController) : SdkComponent {

    private val controllerDelegate = WeakReferenceDelegate<SdkComponent>(controller)
    /**
     * Filled in init from values(), so iteration follows the enum's declaration order.
     */
    val actionStates = LinkedHashMap<PaymentsActions, PaymentsActionState>()

    override var parentComponent: SdkComponent? by controllerDelegate

    init {
        PaymentsActions.values().forEach { action ->
            actionStates[action] = PaymentsActionState.IDLE
        }
    }
}
