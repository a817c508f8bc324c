/*
 * Function object that builds a SQLSoftUpdateConfigItem from five column values, with Instance as
 * a shared instance.
 */
package app.di11

class SoftUpdateConfigItemFactory : (Long, Long, String?, String?, String?) -> SQLSoftUpdateConfigItem {
    /**
     * The arguments are forwarded by name, so reordering the data class properties cannot swap
     * values here. The positional order of this invoke must still match its callers.
     */
    override fun invoke(
        id: Long,
        hardExpirationDate: Long,
        androidLatestVersion: String?,
        androidForceUpdateToMinVersion: String?,
        configVersion: String?,
    ): SQLSoftUpdateConfigItem = SQLSoftUpdateConfigItem(
        id = id,
        hardExpirationDate = hardExpirationDate,
        androidLatestVersion = androidLatestVersion,
        androidForceUpdateToMinVersion = androidForceUpdateToMinVersion,
        configVersion = configVersion,
    )

    companion object {
        @JvmField
        val Instance = SoftUpdateConfigItemFactory()
    }
}
