/*
 * Decides how to get push notifications working from a fragment by combining two checks. The first
 * is the runtime POST_NOTIFICATIONS permission, which is checked only on API 33 and later; the
 * second is the app-level switch reported by NotificationManagerCompat. registerPermissionLauncher
 * creates the launcher, which logs analytics and calls back on the result, and must run before the
 * fragment reaches STARTED. That launcher is then passed to checkAndRequestPermission, which
 * either shows the system dialog, opens the app's notification settings, or reports success.
 */
package pl.valvotra.mobile.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import pl.valvotra.domain.event.EventLoggingUtil

object NotificationsUtil {
    /**
     * Returns false for a null context; below API 33 it returns true without any check.
     */
    fun hasNotificationPermission(context: Context?): Boolean {
        return context?.let {
            !isRuntimePermissionRequired() ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    /**
     * Nothing happens when the fragment has no context. Example: on API 34 with the permission
     * missing and isFirstTimeRequest false, onOpenAppSettings runs and the settings screen opens.
     * If the permission is granted but the app switch is off, settings open as well.
     * onSystemSettingsEnabled is reached only when both checks pass.
     */
    fun checkAndRequestPermission(
        fragment: Fragment,
        resultLauncher: ActivityResultLauncher<String>,
        onSystemSettingsEnabled: () -> Unit,
        onOpenAppSettings: () -> Unit,
        isFirstTimeRequest: Boolean = false,
    ) {
        fragment.context?.let { context ->
            if (!hasNotificationPermission(context)) {
                // The system dialog is launched only for a request flagged as the first one; later
                // requests go to the settings screen instead.
                if (isPermissionRequestSupported() && isFirstTimeRequest) {
                    resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    // The callback runs before the settings activity starts.
                    onOpenAppSettings()
                    openNotificationSettings(fragment)
                }
            } else if (!areNotificationsEnabled(context)) {
                onOpenAppSettings()
                openNotificationSettings(fragment)
            } else if (areNotificationsFullyEnabled(context = context)) {
                onSystemSettingsEnabled()
            }
        }
    }

    /**
     * Reports the app-level notification switch; a null context gives false.
     */
    fun areNotificationsEnabled(context: Context?): Boolean {
        return context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false
    }

    // Full notifications are status where android app has notifications enabled in settings and also has permissions for notifications
    fun areNotificationsFullyEnabled(context: Context?): Boolean {
        return areNotificationsEnabled(context) && hasNotificationPermission(context)
    }

    // No permissions needed before API 33
    private fun isRuntimePermissionRequired() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * Public view of the API 33 check, so callers can tell whether a runtime permission dialog
     * exists at all.
     */
    fun isPermissionRequestSupported() = isRuntimePermissionRequired()

    /**
     * screenNameProvider is invoked when the result arrives, twice per result, so it reflects the
     * screen at that moment. Both analytics events are sent only if the fragment still has a
     * context, but onGranted or onDenied runs either way.
     */
    fun registerPermissionLauncher(
        fragment: Fragment,
        screenNameProvider: () -> String,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ): ActivityResultLauncher<String> =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted: Boolean ->
            if (granted) {
                fragment.context?.let {
                    EventLoggingUtil.logEvent(
                        context = it,
                        name = "push_notifications_allow",
                        params = bundleOf("current_screen_name" to screenNameProvider()),
                    )
                    EventLoggingUtil.logAppsFlyerEvent(
                        context = it,
                        paramKey = "push_notifications_allow",
                        params = mutableMapOf<String, Any>("current_screen_name" to screenNameProvider()),
                    )
                }
                onGranted()
            } else {
                fragment.context?.let {
                    EventLoggingUtil.logEvent(
                        context = it,
                        name = "push_notifications_decline",
                        params = bundleOf("current_screen_name" to screenNameProvider()),
                    )
                    EventLoggingUtil.logAppsFlyerEvent(
                        context = it,
                        paramKey = "push_notifications_decline",
                        params = mutableMapOf<String, Any>("current_screen_name" to screenNameProvider()),
                    )
                }
                onDenied()
            }
        }

    @SuppressLint("InlinedApi")
    fun openNotificationSettings(fragment: Fragment) {
        // The intent opens this package's page in the notification settings, in a new task;
        // without a context nothing is started.
        fragment.context?.let { context ->
            val intent =
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .apply { putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName) }
            fragment.startActivity(intent)
        }
    }
}
