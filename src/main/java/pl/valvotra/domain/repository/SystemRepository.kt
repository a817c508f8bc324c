/*
 * Reports the system locale, the OS version, and the device manufacturer and model as plain
 * strings.
 */
package pl.valvotra.domain.repository

interface SystemRepository {

    fun getSystemLocale(): String

    fun getOsVersion(): String

    fun getDeviceManufacturer(): String

    fun getDeviceModel(): String
}
