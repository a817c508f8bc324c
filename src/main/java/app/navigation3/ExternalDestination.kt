/*
 * A Destination that wraps an Android Intent; toString labels it External.
 */
package app.navigation3

import android.content.Intent

data class ExternalDestination(val intent: Intent) : Destination {

   override fun toString(): String = "External(intent=$intent)"
}
