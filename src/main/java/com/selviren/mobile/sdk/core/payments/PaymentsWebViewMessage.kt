package com.selviren.mobile.sdk.core.payments

import com.selviren.mobile.sdk.core.communication.WebViewMessage

/**
 * Base for messages the SDK sends to the payments wrapper component.
 */

internal abstract class PaymentsWebViewMessage {
    companion object {
        /**
         * Each call generates a new message id, so two messages built from the same params are
         * still distinct. The params are passed through unchanged.
         */
        fun createActionToComponentMessage(params: Map<String, Any?>): WebViewMessage =
            WebViewMessage(
                "actionToComponent",
                "Native",
                "KlarnaPaymentsWrapper",
                WebViewMessage.generateMessageId(),
                params
            )
    }
}
