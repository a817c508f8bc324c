/*
 * Auth state that wraps the Google sign-in Intent published by launchGoogleSignIn.
 */
package authflow

import android.content.Intent

class SignInIntentRequest(
    val intent: Intent
) : AuthState()
