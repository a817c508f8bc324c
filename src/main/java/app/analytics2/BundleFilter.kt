/*
 * Trims analytics parameter bundles down to an allowlist of keys. enable switches filtering on and
 * at once loads the allowlist from the server config for the current app id, using the default set
 * when the server list is null or empty; filterBundle then strips every other key. Until a load
 * finds a config, allowedKeys stays null and filtering does nothing. Each method returns early
 * while CrashShield reports a crash and hands any Throwable to CrashShield instead of throwing it.
 */
package app.analytics2

import android.os.Bundle
import appinfo.AppIdProvider
import crashshield.CrashShield
import app.kotlin.support.LazyFactory
import org.json.JSONArray
import serverconfig.ServerConfigManager

object BundleFilter {
    /**
     * filterBundle checks this flag. It is set before the load, so it stays true even when loading
     * fails.
     */
    @JvmField
    var enabled = false

    /**
     * This stays null until loadAllowedKeys finds a config. While it is null, bundles pass through
     * unchanged.
     */
    @JvmField
    var allowedKeys: HashSet<String>? = null

    @JvmField
    val lazyAllowedKeys = LazyFactory.create(DefaultAllowedKeys)

    @JvmStatic
    fun enable() {
        if (CrashShield.isCrashing(BundleFilter::class.java)) {
            return
        }
        try {
            enabled = true
            loadAllowedKeys()
        } catch (throwable: Throwable) {
            CrashShield.handleThrowable(BundleFilter::class.java, throwable)
        }
    }

    // Drops every parameter whose key is not allowed and marks the bundle as filtered.
    @JvmStatic
    fun filterBundle(bundle: Bundle?) {
        if (CrashShield.isCrashing(BundleFilter::class.java)) {
            return
        }
        try {
            val hashSet = allowedKeys
            // Example: allowed keys {a, b} and bundle {a, c, d} leave {a} plus pm set to 1. An
            // empty or null bundle gets no marker.
            if (enabled && bundle != null && !bundle.isEmpty && hashSet != null) {
                val arrayList = ArrayList<String>()
                val keys = bundle.keySet()
                for (str in keys) {
                    if (!hashSet.contains(str)) {
                        arrayList.add(str)
                    }
                }
                // Keys are removed in a second pass, so the key set is not changed while it is
                // being iterated.
                for (str2 in arrayList) {
                    bundle.remove(str2)
                }
                bundle.putString("pm", "1")
            }
        } catch (throwable: Throwable) {
            CrashShield.handleThrowable(BundleFilter::class.java, throwable)
        }
    }

    fun loadAllowedKeys() {
        if (CrashShield.isCrashing(this)) {
            return
        }
        try {
            val appId = AppIdProvider.getAppId()
            val config = ServerConfigManager.getConfig(appId, false)
            // When the config is null, the previous allowedKeys is kept rather than cleared.
            if (config != null) {
                allowedKeys = toKeySet(config.standardParams) ?: defaultKeys()
            }
        } catch (throwable: Throwable) {
            CrashShield.handleThrowable(this, throwable)
        }
    }

    // Null when the server sent no names, so the default set is used instead.
    private fun toKeySet(jsonArray: JSONArray?): HashSet<String>? {
        if (CrashShield.isCrashing(this) || jsonArray == null) {
            return null
        }
        return try {
            if (jsonArray.length() == 0) {
                null
            } else {
                val hashSet = HashSet<String>()
                val length = jsonArray.length()
                for (i in 0 until length) {
                    hashSet.add(jsonArray.getString(i))
                }
                hashSet
            }
        } catch (throwable: Throwable) {
            CrashShield.handleThrowable(this, throwable)
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun defaultKeys(): HashSet<String>? {
        if (CrashShield.isCrashing(this)) {
            return null
        }
        return try {
            lazyAllowedKeys.value as HashSet<String>?
        } catch (throwable: Throwable) {
            CrashShield.handleThrowable(this, throwable)
            null
        }
    }
}
