/*
 * Auth state that carries the permissions to request and exposes the passed-in manager as
 * callbackManager.
 */
package authflow

import ya.h
import yb.i_2

class FacebookPermissionsRequest(
    fbCallbackManager: i_2,
    val permissions: Collection<String>
) : AuthState() {

    val callbackManager: h = fbCallbackManager
}
