/*
 * AppInfoModel pairs an application id with a version string and compares by value.
 */
package pl.valvotra.domain.model.app

class AppInfoModel(
    val applicationId: String,
    val appVersion: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppInfoModel) return false

        if (applicationId != other.applicationId) return false
        if (appVersion != other.appVersion) return false

        return true
    }

    /**
     * Computes 31 * applicationId.hashCode() + appVersion.hashCode(), with Int overflow wrapping,
     * over the same two fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = applicationId.hashCode()
        result = 31 * result + appVersion.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppInfoModel(applicationId=$applicationId, appVersion=$appVersion)"
    }
}
