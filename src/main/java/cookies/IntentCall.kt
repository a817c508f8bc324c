package cookies

import bravolor.BravoLorScreen

/**
 * Represents a call carrying an intent.
 *
 * @param intent The intent of the call.
 */
data class IntentCall(val intent: BravoLorScreen) :
    CookieCall() {
    /**
     * The text printed here says "BaseCall", not the class name, so logs show that label.
     */
    override fun toString(): String = "BaseCall(intent=$intent)"
}
