/*
 * Defines a String-typed preference, since its type flag is not 0, under the key INSTANCE_ID.
 */
package app.data

class InstanceIdPreference(preferencesRepository: PreferencesRepository) :
    Preference<String>(preferencesRepository, 1) {

    override val key: String = "INSTANCE_ID"

}
