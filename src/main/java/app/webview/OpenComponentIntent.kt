/*
 * Holds an Android Intent and a delegateWork flag as one CreateUserAddressContinuation case.
 */
package app.webview

import android.content.Intent

internal data class OpenComponentIntent(
    val intent: Intent,
    val delegateWork: Boolean,
) : CreateUserAddressContinuation()
