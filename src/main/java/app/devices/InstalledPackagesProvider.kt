/*
 * Lists installed applications from the PackageManager in owner.target and wraps each package name
 * in a SetCheckoutAddressContinuation.
 */
package app.devices

import android.content.pm.PackageManager

class InstalledPackagesProvider(
    val owner: TaggedHolder,
    val mode: Int,
) : Function0<Any?> {
    override fun invoke(): Any = when (mode) {
        0 -> {
            // owner.target must be a PackageManager, or the cast throws.
            val installed = (owner.target as PackageManager).getInstalledApplications(PackageManager.GET_META_DATA)
            installed.map { SetCheckoutAddressContinuation(it.packageName) }
        }
        else -> {
            // Any mode other than 0 keeps only apps whose sourceDir contains "/system/", so a path
            // under /data/app/ is dropped.
            val userAndUpdatedSystemApps = (owner.target as PackageManager)
                .getInstalledApplications(PackageManager.GET_META_DATA)
                .filter { it.sourceDir.contains("/system/") }
            userAndUpdatedSystemApps.map { SetCheckoutAddressContinuation(it.packageName) }
        }
    }
}
