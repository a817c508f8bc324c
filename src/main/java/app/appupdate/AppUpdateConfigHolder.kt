/*
 * Holds one SearchRepository in a public property that FetchAppUpdateConfig reads.
 */
package app.appupdate

import app.data.SearchRepository

class AppUpdateConfigHolder(val appUpdateConfigRepository: SearchRepository)
