/*
 * Answers SystemRepository queries from the default locale and Android Build constants, read on
 * each call.
 */
package pl.valvotra.data.repository

import android.os.Build
import java.util.Locale
import pl.valvotra.domain.repository.SystemRepository

/**
 * Reads the device's locale and build values.
 */
class AndroidSystemRepository : SystemRepository {

    /**
     * Yields language_country forms such as pl_PL.
     */
    override fun getSystemLocale(): String = Locale.getDefault().toString()

    override fun getOsVersion(): String = Build.VERSION.RELEASE

    override fun getDeviceManufacturer(): String = Build.MANUFACTURER

    override fun getDeviceModel(): String = Build.MODEL
}
