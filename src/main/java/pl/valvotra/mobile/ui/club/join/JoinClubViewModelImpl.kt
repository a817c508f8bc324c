/*
 * Implements the join-club actions on two use cases, with consentItems as the shared state between
 * them. loadConsents fetches consents, turns them into ConsentListItem entries and recomputes
 * submitEnabled. setConsentChecked changes one entry, and joinClub sends the ids of the checked
 * entries. If joinClub runs before any consents are loaded, it sends an empty consent list.
 */
package pl.valvotra.mobile.ui.club.join

import pl.valvotra.domain.model.ClubGender
import pl.valvotra.domain.usecase.club.GetJoinClubConsentUseCase
import pl.valvotra.domain.usecase.club.JoinClubUseCase
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ui.shared.delegates.ConsentDelegate.ConsentListItem

class JoinClubViewModelImpl(
    private val joinClubUseCase: JoinClubUseCase,
    private val consentUseCase: GetJoinClubConsentUseCase
) : JoinClubViewModel() {

    override fun setConsentChecked(consentId: String, checked: Boolean) {
        // With no list loaded yet, nothing is replaced, but submitEnabled is still recomputed and
        // set to null.
        consentItems.value?.let { list ->
            consentItems.value = list.map { item ->
                if (item.id == consentId) item.copy(checked = checked) else item
            }
        }
        updateSubmitEnabled()
    }

    override fun joinClub(gender: ClubGender, birthDate: String?) {
        joinLoading.value = true
        // Sends consent ids, not their codes.
        val consents = consentItems.value
            ?.filter { it.checked }
            ?.map { it.id }
            .orEmpty()
        start(joinClubUseCase
                .joinClub(gender, birthDate, consents)
                .subscribeSingle({ result ->
                    joinResult.postValue(Result.success(result))
                    // joinResult goes through postValue and is delivered later, so observers see
                    // joinLoading turn false before the result arrives.
                    joinLoading.value = false
                }, { error ->
                    joinResult.postValue(Result.failure(error))
                    joinLoading.value = false
                }))
    }

    override fun loadConsents() {
        consentLoading.value = true
        start(consentUseCase
                .loadJoinClubConsents()
                .subscribeSingle({ consents ->
                    consentLoading.value = false
                    consentsResult.value = Result.success(consents)
                    // Keeps the checked state across reloads: if "a" was checked and the reload
                    // returns "a" and "b", then "a" stays checked and "b" starts unchecked.
                    // Entries missing from the reload are dropped.
                    val currentlyChecked = consentItems.value.orEmpty()
                    consentItems.value = consents.consents.map { consent ->
                        val checked = currentlyChecked.find { it.id == consent.id }?.checked ?: false
                        ConsentListItem(
                            id = consent.id,
                            text = consent.content,
                            required = consent.required,
                            checked = checked,
                            code = consent.code
                        )
                    }
                    updateSubmitEnabled()
                }, { error ->
                    consentLoading.value = false
                    // On failure, consentItems and submitEnabled keep their previous values.
                    consentsResult.value = Result.failure(error)
                }))
    }

    override fun showTermsDialog() {
        termsDialogVisible.value = true
    }

    override fun showConsentDialog() {
        consentDialogVisible.value = true
    }

    // Submitting is allowed only when every required consent is checked.
    private fun updateSubmitEnabled() {
        // This is null when no list has been loaded and true for an empty list; for example, one
        // required checked item plus one optional unchecked item gives true.
        submitEnabled.value = consentItems.value?.none { it.required && !it.checked }
    }
}
