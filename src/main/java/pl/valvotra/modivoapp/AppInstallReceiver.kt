/*
 * Broadcast receiver that takes no action on any broadcast it receives.
 */
package pl.valvotra.modivoapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AppInstallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

    }
}
