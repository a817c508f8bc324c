/*
 * Defines a Long-typed preference, with type flag 0, stored under its own fixed key.
 */
package app.data

class LastAppLaunchPreference(preferencesRepository: PreferencesRepository) :
    Preference<Long>(preferencesRepository, 0) {

    override val key: String = "VALVOTRA_CLUB_OFFER_SHOW_LAST_APP_LAUNCH"

}
